package unnamed

import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.Inflater
import org.junit.Assert.*
import org.junit.Test

// DeflaterSink deflates into the buffer; the output inflates back to the input.
class DeflaterSinkTest {
    @Test
    fun writeFlushClose() {
        val out = Buffer()
        val sink = DeflaterSink(out, Deflater())
        // 20000 bytes span three source segments, fed to the deflater one by one.
        val input = ByteArray(20000) { (it * 7 % 251).toByte() }
        val src = Buffer().write(input)
        sink.write(src, 12000)
        assertEquals(8000L, src.size)
        sink.write(src, 8000)
        assertEquals(0L, src.size)
        sink.flush()
        // A sync flush makes everything written so far decodable, without ending the stream.
        val inflater = Inflater()
        inflater.setInput(out.readByteArray())
        val back = ByteArray(30000)
        assertEquals(20000, inflater.inflate(back))
        assertArrayEquals(input, back.copyOf(20000))
        assertFalse(inflater.finished())
        sink.close()
        inflater.setInput(out.readByteArray())
        assertEquals(0, inflater.inflate(back))
        assertTrue(inflater.finished())
    }

    @Test
    fun closeOnceAndFailures() {
        val out = Buffer()
        val sink = DeflaterSink(out, Deflater())
        sink.write(Buffer().write("hello".toByteArray()), 5)
        sink.close()
        val size = out.size
        sink.close()
        assertEquals(size, out.size)
        assertThrows(IOException::class.java) { sink.write(Buffer().write(byteArrayOf(1)), 1) }
        // A deflater ended elsewhere: close reports the failure once, still closes the sink.
        val deflater = Deflater()
        val broken = DeflaterSink(Buffer(), deflater)
        deflater.end()
        val e = assertThrows(IOException::class.java) { broken.close() }
        assertEquals("Deflater already closed", e.message)
        assertTrue(broken.closed && broken.bufferedSink.closed)
        broken.close()
    }

}
