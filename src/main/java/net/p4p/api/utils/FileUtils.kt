/*
 * Extracts every entry of a zip archive into a target directory and returns the absolute path of
 * the last regular file written. Entries are read one at a time from a single buffered stream.
 * Each entry is checked against the target's canonical path, its directory is created, and its
 * bytes are copied through a 1 KB buffer.
 */
package net.p4p.api.utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun unzipAllDataJson(zipFilePath: String, targetDirectoryPath: String): String {
        val BUFFER_SIZE = 1024
        var workoutJsonPath = ""
        val zipInputStream = ZipInputStream(BufferedInputStream(
                FileInputStream(zipFilePath)))

        zipInputStream.use {
            var zipEntry: ZipEntry
            while (true) {
                zipEntry = zipInputStream.nextEntry ?: break
                val buffer = ByteArray(BUFFER_SIZE)
                val newFile = File(targetDirectoryPath, zipEntry.name)

                // Entries must not escape the target directory
                val targetCanonicalPath = File(targetDirectoryPath).canonicalPath
                val entryCanonicalPath = newFile.canonicalPath
                // Comparing canonical paths catches names such as ../x or symlinked parents.
                // Appending the separator stops a sibling like /data/out2 from passing as inside
                // /data/out.
                if (entryCanonicalPath != targetCanonicalPath
                        && !entryCanonicalPath.startsWith(targetCanonicalPath + File.separator))
                    throw IOException("Entry is outside of the target directory: " + zipEntry.name)

                val directory = if (zipEntry.isDirectory) newFile else newFile.parentFile

                if (!directory.isDirectory && !directory.mkdirs())
                    throw FileNotFoundException("Failed to ensure directory: " + directory.absolutePath)

                if (zipEntry.isDirectory)
                    continue

                FileOutputStream(newFile).use { outputStream ->
                    while (true) {
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so this loop copies exactly one entry.
                        val count = zipInputStream.read(buffer)
                        if (count < 0)
                            break
                        outputStream.write(buffer, 0, count)
                    }
                }
                workoutJsonPath = newFile.absolutePath
            }
        }

        return workoutJsonPath
    }
}
