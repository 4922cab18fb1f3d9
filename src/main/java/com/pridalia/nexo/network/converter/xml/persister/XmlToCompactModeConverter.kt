/*
 * Turns indented XML into one line. It reads the input line by line, trims leading and trailing
 * whitespace from each line and joins the results. The byte-stream overload wraps the bytes in an
 * input stream and delegates to the InputStream overload.
 */
package com.pridalia.nexo.network.converter.xml.persister

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class XmlToCompactModeConverter {

    fun compact(prettyXml: ByteArrayOutputStream): ByteArrayOutputStream {
        val source = ByteArrayInputStream(prettyXml.toByteArray())
        return compact(source)
    }

    fun compact(prettyXml: InputStream): ByteArrayOutputStream {
        val result = ByteArrayOutputStream()
        // The reader and writer use the platform default charset, so the encoding on both sides
        // follows it.
        BufferedReader(InputStreamReader(prettyXml)).use { reader ->
            OutputStreamWriter(result).use { writer ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are joined with no separator, so text that spans lines merges, e.g.
                    // "a" and "b" become "ab".
                    writer.append(line!!.trim())
                }
            }
        }
        // The writer is closed and flushed by use before this point, so result holds the complete
        // output.
        return result
    }
}
