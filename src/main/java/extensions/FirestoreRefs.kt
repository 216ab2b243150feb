package extensions

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

/** The user's document, users/{uid}. */
fun FirebaseFirestore.userDocument(uid: String): DocumentReference = collection("users").document(uid)

/** The document at a full path such as "users/{uid}". */
fun FirebaseFirestore.doc(path: String): DocumentReference = document(path)
