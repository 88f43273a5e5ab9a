package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Callbacks for each lifecycle event of an owner.
 */
public interface StateObserver {
   void onCreate(LifecycleOwner owner);

   void onDestroy(LifecycleOwner owner);

   void onPause(LifecycleOwner owner);

   void onResume(LifecycleOwner owner);

   void onStart(LifecycleOwner owner);

   void onStop(LifecycleOwner owner);
}
