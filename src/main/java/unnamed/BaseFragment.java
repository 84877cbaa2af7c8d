package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/** The screens' base: host access, and a view lifecycle that can hold a coroutine scope. */
public class BaseFragment extends Fragment {
    private LifecycleOwner viewLifecycleOwner;
    private ComponentLifecycle viewLifecycle;

    public final Context getHostContext() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final Activity requireHostActivity() {
        return requireActivity();
    }

    /** The current view's lifecycle; a scope kept in it is cancelled when that view is destroyed. */
    public final ComponentLifecycle getViewLifecycle() {
        if (viewLifecycleOwner != getViewLifecycleOwner()) {
            viewLifecycleOwner = getViewLifecycleOwner();
            viewLifecycle = new ComponentLifecycle(viewLifecycleOwner.getLifecycle());
        }
        return viewLifecycle;
    }
}
