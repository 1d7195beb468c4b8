/*
 * Turns a byte array into an input stream object and reports that stream's class.
 */
package unnamed;

public interface StreamDecoder {
    Object toInputStream(byte[] bytes);

    Class getInputStreamClass();
}
