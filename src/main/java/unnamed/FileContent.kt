package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/** What a file held: its bytes. */
class FileContent(val bytes: ByteArray)

/** Reads a file's whole content; a file that is absent reads as empty. */
class ContentReader {
    /**
     * Reads to the end of the stream into memory; closing the stream is the caller's job.
     */
    fun readFrom(input: InputStream): FileContent = FileContent(input.readBytes())

    /**
     * A fresh empty array on each call, so callers never share it.
     */
    fun defaultValue(): FileContent = FileContent(ByteArray(0))
}

/** The error for a file that exists but cannot be opened, naming its parent directory. */
internal fun missingFileError(parent: String?, cause: FileNotFoundException): IOException =
    IOException("File exists but could not be opened; check the parent directory: $parent", cause)
