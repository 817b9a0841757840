package com.ellatix.telugumemes.ui.utils;

import J.g_2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Keep;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.FontItem;

import java.util.List;

import r8.i;

/**
 * The first five entries use built-in platform typefaces. The rest pass context with a bundled
 * font resource, so context is needed only for those.
 */
public final class CustomFontsKt {
   @Keep
    public static final List<FontItem> createFonts(Context context) {
        // Ids are unique but not in list order, and some numbers are unused: Nexa Bold is id 0 yet
        // thirteenth, and 14, 24, 26 and 30 are absent. A new entry needs an id not already taken,
        // and list position cannot stand in for id.
        return i.p(new FontItem[]{new FontItem(1, "Normal", Typeface.DEFAULT), new FontItem(2, "Italic", Typeface.SANS_SERIF), new FontItem(3, "Bold", Typeface.DEFAULT_BOLD), new FontItem(4, "Sanserif", Typeface.SANS_SERIF), new FontItem(5, "Monospace", Typeface.MONOSPACE), new FontItem(63, "Amarnath Bold", g_2.b(context, R.font.amarnath_bold)), new FontItem(64, "Roboto Black", g_2.b(context, R.font.roboto_black)), new FontItem(58, "Helvetica Bold", g_2.b(context, R.font.helvetica_bold)), new FontItem(59, "Helvetica Rounded", g_2.b(context, R.font.helvetica_rounded)), new FontItem(60, "NewsSans Black", g_2.b(context, R.font.news_sans_black)), new FontItem(61, "Aeonik Bold", g_2.b(context, R.font.aeonik_bold)), new FontItem(62, "Seymour one", g_2.b(context, R.font.seymour_one)), new FontItem(0, "Nexa Bold", g_2.b(context, R.font.nexa_bold)), new FontItem(6, "Abeezee", g_2.b(context, R.font.abeezee)), new FontItem(7, "Abel", g_2.b(context, R.font.abel)), new FontItem(8, "Abhaya libre", g_2.b(context, R.font.abhaya_libre)), new FontItem(9, "Abril fatface", g_2.b(context, R.font.abril_fatface)), new FontItem(10, "Aclonica", g_2.b(context, R.font.aclonica)), new FontItem(11, "Adamina", g_2.b(context, R.font.adamina)), new FontItem(12, "Aguafina script", g_2.b(context, R.font.aguafina_script)), new FontItem(13, "Akronim", g_2.b(context, R.font.akronim)), new FontItem(15, "Alex brush", g_2.b(context, R.font.alex_brush)), new FontItem(16, "Alfa slab one", g_2.b(context, R.font.alfa_slab_one)), new FontItem(17, "Alike angular", g_2.b(context, R.font.alike_angular)), new FontItem(18, "Anniew use your telescope", g_2.b(context, R.font.anniew_use_your_telescope)), new FontItem(19, "Anton", g_2.b(context, R.font.anton)), new FontItem(20, "Arbutus", g_2.b(context, R.font.arbutus)), new FontItem(21, "Archivo black", g_2.b(context, R.font.archivo_black)), new FontItem(22, "Aref ruqaa", g_2.b(context, R.font.aref_ruqaa)), new FontItem(23, "Arizonia", g_2.b(context, R.font.arizonia)), new FontItem(25, "Baumans", g_2.b(context, R.font.baumans)), new FontItem(27, "Bilbo swash caps", g_2.b(context, R.font.bilbo_swash_caps)), new FontItem(28, "Biryani extra light", g_2.b(context, R.font.biryani_extralight)), new FontItem(29, "Bowlby one", g_2.b(context, R.font.bowlby_one)), new FontItem(31, "Bungee outline", g_2.b(context, R.font.bungee_outline)), new FontItem(32, "Bungee shade", g_2.b(context, R.font.bungee_shade)), new FontItem(33, "Butterfly kids", g_2.b(context, R.font.butterfly_kids)), new FontItem(34, "Cedarville cursive", g_2.b(context, R.font.cedarville_cursive)), new FontItem(35, "Calligraffitti", g_2.b(context, R.font.calligraffitti)), new FontItem(36, "Candal", g_2.b(context, R.font.candal)), new FontItem(37, "Cantora one", g_2.b(context, R.font.cantora_one)), new FontItem(38, "Chango", g_2.b(context, R.font.chango)), new FontItem(39, "Codystar", g_2.b(context, R.font.codystar)), new FontItem(40, "Condiment", g_2.b(context, R.font.condiment)), new FontItem(41, "Crafty girls", g_2.b(context, R.font.crafty_girls)), new FontItem(42, "Dancing script", g_2.b(context, R.font.dancing_script)), new FontItem(43, "Dawning of a new day", g_2.b(context, R.font.dawning_of_a_new_day)), new FontItem(44, "Days one", g_2.b(context, R.font.days_one)), new FontItem(45, "Dr Sugiyama", g_2.b(context, R.font.dr_sugiyama)), new FontItem(46, "Dynalight", g_2.b(context, R.font.dynalight)), new FontItem(47, "Faster one", g_2.b(context, R.font.faster_one)), new FontItem(48, "Finger paint", g_2.b(context, R.font.finger_paint)), new FontItem(49, "Herr von mullerhoff", g_2.b(context, R.font.herr_von_mullerhoff)), new FontItem(50, "Lily script one", g_2.b(context, R.font.lily_script_one)), new FontItem(51, "Lobster", g_2.b(context, R.font.lobster)), new FontItem(52, "Monsieur la doulaise", g_2.b(context, R.font.monsieurladoulaise)), new FontItem(53, "Passion one", g_2.b(context, R.font.passion_one)), new FontItem(54, "Sarina", g_2.b(context, R.font.sarina)), new FontItem(55, "Unifrakturmaguntia", g_2.b(context, R.font.unifraktur_maguntia)), new FontItem(56, "Yesteryear", g_2.b(context, R.font.yesteryear)), new FontItem(57, "Zeyada", g_2.b(context, R.font.zeyada))});
    }
}
