/*
 * View binding of fragment_select: the image count text, the list of selected photos, and the
 * clear and create buttons. Fields come from findViewById on the inflated view once, and stay null
 * for ids the tree lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellatix.minebex.R;

/** View binding of layout fragment_select (the photo picker around the album screens). */
public final class FragmentSelectBinding implements ViewBinding {
    private final View rootView;
    public final TextView textImgcount;
    public final RecyclerView selectedRecyclerView;
    public final View clearButton;
    public final View createButton;

    private FragmentSelectBinding(View rootView) {
        this.rootView = rootView;
        textImgcount = rootView.findViewById(R.id.textImgcount);
        selectedRecyclerView = rootView.findViewById(R.id.selectedRecyclerView);
        clearButton = rootView.findViewById(R.id.clearButton);
        createButton = rootView.findViewById(R.id.createButton);
    }

    public static FragmentSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent rather than the
        // layout's root. The ids are then searched from the parent, and getRoot returns the
        // parent.
        return new FragmentSelectBinding(inflater.inflate(R.layout.fragment_select, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
