/*
 * Wraps one object for two callbacks: as an InstanceFactory it passes the target, cast to
 * QualifiedKey, together with the container to FirebasePerfRegistrar.b, and as a failure listener
 * it casts the target to GoogleDriveManager and logs a fixed error.
 */
package app.perf;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.quatalin.core.common.googleDrive.GoogleDriveManager;

import component.DependencyContainer;
import component.InstanceFactory;
import component.QualifiedKey;

import kotlin.jvm.internal.Intrinsics;

/** Shared callback: which role applies depends on the type of the wrapped target. */
public final class ComponentAdapter implements InstanceFactory, OnFailureListener {
    public final Object target;

    public ComponentAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object create(DependencyContainer container) {
        return FirebasePerfRegistrar.b((QualifiedKey) this.target, container);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        // The cast runs first, so a target of another type fails here; the exception passed in is
        // only null-checked and is not part of the logged message.
        GoogleDriveManager googleDriveManager = (GoogleDriveManager) this.target;
        Intrinsics.checkNotNullParameter(it, "it");
        googleDriveManager.getClass();
        Log.e("GoogleDriveManager", "File creation failed");
    }
}
