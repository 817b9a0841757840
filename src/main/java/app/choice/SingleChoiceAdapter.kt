/*
 * Drives a single-choice dialog list in a RecyclerView. Each row's radio button is tinted once,
 * when its holder is created, from the custom colors or from theme colors. Each full bind then
 * sets the row's enabled state, checked state, text, background and font. A partial rebind with a
 * checked or unchecked payload only flips the radio button. notifySelection passes selectedIndex
 * and its item to the callback, and does nothing while the index is below zero.
 */
package app.choice

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getItemSelector
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor
import com.ellatix.telugumemes.R
import java.util.ArrayList

/**
 * Adapter for a dialog list in which one item can be selected with a radio button.
 * Items whose index is in [disabledIndices] are shown disabled.
 */
internal class SingleChoiceAdapter(
  private val config: MaterialDialog,
  private var items: List<CharSequence>,
  disabledIndices: IntArray?,
  private var selectedIndex: Int,
  private val waitForPositiveButton: Boolean,
  private var callback: ((MaterialDialog, Int, CharSequence) -> Unit)?,
  private val checkedColor: Int,
  private val uncheckedColor: Int
) : RecyclerView.Adapter<ChoiceViewHolder>(),
  ChoiceListener<CharSequence, (MaterialDialog, Int, CharSequence) -> Unit> {

  /**
   * A null array becomes an empty one, so onBindViewHolder can loop over it without a null check.
   */
  private val disabledIndices = disabledIndices ?: intArrayOf()

  override fun getItemCount() = items.size

  override fun notifySelection() {
    // selectedIndex must also be below items.size, or the items lookup throws.
    if (selectedIndex > -1) {
      callback?.invoke(config, selectedIndex, items[selectedIndex])
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ChoiceViewHolder {
    val context = config.context
    val layout = LayoutInflater.from(context)
        .inflate(R.layout.list_item_singlechoice, parent, false)
    // The holder gets this adapter as its listener.
    val holder = ChoiceViewHolder(layout, this)
    val labelView = holder.label

    labelView.maybeSetTextColor(
        context,
        R.attr.textColorPrimary, null
    )

    // Themed colors for the checked and unchecked radio button
    val controlStates: Array<IntArray>
    val controlColors: IntArray
    // The order matters: slot 0 of the typed array and of controlColors is the activated color,
    // and slot 1 is the normal one.
    val attrs = intArrayOf(
        R.attr.colorControlActivated, R.attr.colorControlNormal
    )
    val ta = context.theme.obtainStyledAttributes(attrs)
    try {
      val ary = ArrayList<Int>()
      for (i in 0..1) {
        // An attribute that does not resolve yields the default 0, which later triggers the
        // colorWidget fallbacks.
        var color = ta.getColor(i, 0)
        if (color == 0) {
          color = 0
        }
        ary.add(color)
      }
      controlColors = ary.toIntArray()
    } finally {
      // Recycling in finally returns the TypedArray even if reading a color throws.
      ta.recycle()
    }

    // -1 means that no custom color was given, so the themed one is used
    val activated =
      if (checkedColor != -1) checkedColor
      else controlColors[0]

    val normal =
      if (uncheckedColor != -1) uncheckedColor
      else controlColors[1]

    // A color of 0 falls back to a resolved theme color
    val selectableColor =
      if (activated == 0) MDUtil.resolveColor(
          context, attr = R.attr.colorWidgetAccent
      ) else activated

    // ColorStateList uses the first state set that matches. Unchecked and unfocused takes the
    // normal color, and checked or focused takes the selectable one. For example, with
    // checkedColor -1 and colorControlActivated unresolved, activated is 0, so colorWidgetAccent
    // supplies the checked tint.
    controlStates = arrayOf(
        intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_focused)
    )
    val stateColors = intArrayOf(
        if (normal == 0) MDUtil.resolveColor(
            context, attr = R.attr.colorWidgetNormal
        ) else normal,
        selectableColor,
        selectableColor
    )

    val builder = ColorStateList(controlStates, stateColors)

    // The tint is set per holder, not per bind, because it does not depend on position.
    CompoundButtonCompat.setButtonTintList(holder.radioButton, builder)

    return holder
  }

  override fun onBindViewHolder(holder: ChoiceViewHolder, i: Int) {
    var disabled = false
    // This is a linear scan that stops at the first match, so duplicate indices do no harm.
    for (ii in disabledIndices) {
      if (i == ii) {
        disabled = true
        break
      }
    }
    // The row, the button and the label are all switched so the whole row looks disabled.
    holder.itemView.isEnabled = !disabled
    holder.radioButton.isEnabled = !disabled
    holder.label.isEnabled = !disabled

    // Only the row at selectedIndex is checked; a negative index checks none.
    holder.radioButton.isChecked = selectedIndex == i
    holder.label.text = items[i]

    val dialogConfig = config

    holder.itemView.background = dialogConfig.getItemSelector()
    val typeFace = dialogConfig.bodyFont
    // A null bodyFont leaves whatever typeface the recycled label already had.
    if (typeFace != null) {
      holder.label.typeface = typeFace
    }
  }

  override fun onBindViewHolder(
    holder: ChoiceViewHolder,
    index: Int,
    payloads: List<Any>
  ) {
    // Only the last payload counts. An empty payload list gives null, which falls through to a
    // full bind.
    when (val payload = payloads.lastOrNull()) {
      CheckedPayload, UncheckedPayload -> {
        holder.radioButton.isChecked = payload == CheckedPayload
      }

      else -> onBindViewHolder(holder, index)
    }
  }
}
