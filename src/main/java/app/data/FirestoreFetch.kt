package app.data

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.quatalin.core.models.DataSource

/** Reads the document from the server, or from the local cache for DataSource.CACHE. */
fun DocumentReference.fetchDocument(source: DataSource): Task<DocumentSnapshot> =
    get(if (source == DataSource.CACHE) Source.CACHE else Source.SERVER)
