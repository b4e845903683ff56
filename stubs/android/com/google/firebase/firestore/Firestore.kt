// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore is not served here).
// Not the real library: only the members this app calls, reading one document at a time as JSON
// from the app's server (GET <server>/firestore/<collection>/<document>), the server address being
// the app's setting, the system property "telnotia.server" (the API base URL).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Firebase
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore

object FirebaseFirestore {
    fun collection(path: String) = CollectionReference(path)
}

class CollectionReference(private val path: String) {
    fun document(name: String) = DocumentReference("$path/$name")
}

class DocumentReference(private val path: String) {

    fun get(): Task<DocumentSnapshot> {
        val source = TaskCompletionSource<DocumentSnapshot>()
        Executors.newSingleThreadExecutor().execute {
            try {
                val api = System.getProperty("telnotia.server", "https://api.backend.example/api/")
                val connection = URL(URL(api), "../firestore/$path").openConnection() as HttpURLConnection
                val fields = when (connection.responseCode) {
                    200 -> connection.inputStream.bufferedReader().use { toMap(JSONObject(it.readText())) }
                    404 -> null
                    else -> throw FirebaseFirestoreException("HTTP ${connection.responseCode}")
                }
                source.setResult(DocumentSnapshot(fields))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { toValue(json.get(it)) }

    /** Firestore gives whole numbers as Long and nested objects as maps. */
    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        is Int -> value.toLong()
        is Number -> if (value.toDouble() % 1.0 == 0.0) value.toLong() else value.toDouble()
        JSONObject.NULL -> null
        else -> value
    }
}

class DocumentSnapshot(private val fields: Map<String, Any?>?) {
    fun exists() = fields != null
    fun get(field: String): Any? = fields?.get(field)
}

class FirebaseFirestoreException(message: String) : Exception(message)
