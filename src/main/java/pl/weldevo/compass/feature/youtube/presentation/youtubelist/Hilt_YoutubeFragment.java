/*
 * Ties the fragment to a dependency-injection component, routing its context, layout inflater and
 * default ViewModel factory through it. Each onAttach overload wraps the host context once, then
 * injects fields, and the injected flag keeps injection to one run per instance. The component
 * manager is built on first request and backs both generatedComponent() and componentManager().
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for YoutubeFragment. It supplies a context, inflater and ViewModel factory backed by the
 * component, and injects fields once on attach.
 */
public abstract class Hilt_YoutubeFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so a thread that reads it non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built from the first host context and never cleared; getContext() hands out this wrapper,
     * not the plain host context.
     */
    private ContextWrapper componentContext;

    /**
     * Read when componentContext is built; while false, getContext() returns null whenever the
     * host context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the injector call, so injection runs once even though both onAttach overloads
     * call inject().
     */
    private boolean injected = false;

    Hilt_YoutubeFragment() {
    }

    Hilt_YoutubeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach and after detach the host context is null, so callers get null instead of
        // the wrapper unless the flag was set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the component supply ViewModels, falling back to the fragment's own default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((YoutubeFragment_GeneratedInjector) this.generatedComponent()).injectYoutubeFragment(UnsafeCasts.<YoutubeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this fragment, so views inflated through it
        // reach the same component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is never reset, so attaching again to a different activity fails here;
        // a first attach or the same activity passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
