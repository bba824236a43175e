/*
 * Supplies the NavDirections for the global action that leads to the main fragment. The class
 * holds no state and cannot be instantiated.
 */
package pl.weldevo.compass;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavHostDirections {
    private NavHostDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_mainFragment);
    }
}
