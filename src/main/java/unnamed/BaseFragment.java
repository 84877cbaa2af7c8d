package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** The screens' base: host access, and a lifecycle that can hold a coroutine scope. */
public class BaseFragment extends Fragment {
    // No initializer: the Fragment constructor may ask for the lifecycle before fields are set.
    private ComponentLifecycle componentLifecycle;

    public final Context getHostContext() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final Activity requireHostActivity() {
        return requireActivity();
    }

    @Override
    public ComponentLifecycle getLifecycle() {
        if (componentLifecycle == null) {
            componentLifecycle = new ComponentLifecycle(super.getLifecycle());
        }
        return componentLifecycle;
    }
}
