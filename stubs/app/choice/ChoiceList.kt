// Stand-ins for the list pieces that app/choice/SingleChoiceAdapter names (material-dialogs keeps its
// own internal): the selection listener, the row holder over list_item_singlechoice, and the two
// payloads that re-check or un-check a row.
package app.choice

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellatix.telugumemes.R

interface ChoiceListener<IT, SL> {
  fun notifySelection()
}

internal class ChoiceViewHolder(
  itemView: View,
  adapter: SingleChoiceAdapter
) : RecyclerView.ViewHolder(itemView) {
  /**
   * Adapter ignored; material-dialogs' holder forwards row clicks to it.
   */
  val radioButton: CompoundButton = itemView.findViewById<CompoundButton>(R.id.md_control)!!
  val label: TextView = itemView.findViewById<TextView>(R.id.md_title)!!
}

internal object CheckedPayload

internal object UncheckedPayload
