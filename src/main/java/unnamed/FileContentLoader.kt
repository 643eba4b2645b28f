/*
 * Reads the file's content through the given ContentReader and falls back to the reader's default
 * value when the file is missing.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

internal class FileContentLoader(
    private val file: File,
    private val reader: ContentReader,
) {
    internal suspend fun load(): FileContent =
        try {
            FileInputStream(file).use { reader.readFrom(it) }
        } catch (missing: FileNotFoundException) {
            // The file may have appeared after the first attempt, so it is read once more.
            if (file.exists()) {
                try {
                    FileInputStream(file).use { reader.readFrom(it) }
                } catch (cause: Exception) {
                    // A second FileNotFoundException, even though the file exists, is wrapped by
                    // missingFileError together with the parent directory, and any other failure
                    // is rethrown unchanged.
                    throw if (cause is FileNotFoundException) missingFileError(file.parent, cause) else cause
                }
            } else {
                reader.defaultValue()
            }
        }
}
