// Stand-in for androidx data binding's ViewDataBinding (the runtime is not served): a binding
// holds the root view of its layout.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and the field count are ignored here, while the library keeps both.
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }
}
