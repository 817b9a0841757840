// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served): the
// (here always empty) holder of binding adapters handed to every binding.
package androidx.databinding;

public interface DataBindingComponent {
}
