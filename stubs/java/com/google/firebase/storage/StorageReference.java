/* Stand-in for Firebase Storage: a path in the file store. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Reads the local file and keeps its bytes at this path. */
    public UploadTask putFile(Uri uri) {
        // The file is read through java.net.URL, which opens file: URIs but not content: URIs, so
        // those end in a failed task here; Firebase reads through the ContentResolver and accepts
        // both.
        try (InputStream in = new URL(uri.toString()).openStream()) {
            byte[] bytes = readAll(in);
            synchronized (storage) {
                storage.files.put(path, bytes);
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, bytes.length)));
        } catch (IOException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(new StorageException(e.getMessage())));
        }
    }

    /** The bytes kept at this path. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage) {
            bytes = storage.files.get(path);
        }
        if (bytes == null) return Tasks.forException(new StorageException("Object does not exist at location."));
        if (bytes.length > maxDownloadSizeBytes) return Tasks.forException(new StorageException("File is too large."));
        return Tasks.forResult(bytes);
    }

    public void delete() {
        synchronized (storage) {
            storage.files.remove(path);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        return out.toByteArray();
    }
}
