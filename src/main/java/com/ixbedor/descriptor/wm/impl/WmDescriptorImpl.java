package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.Wm;
import com.ixbedor.descriptor.wm.WmDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Reads and writes a whole descriptor file, named by its path, through the package's JAXBContext.
 * A JAXBException or I/O failure leaves as an IllegalStateException that carries it as its cause.
 */
public class WmDescriptorImpl implements WmDescriptor {

    public Wm importXml(String wmResource) {
        try {
            // The argument is opened as a file path. The cast throws ClassCastException if the
            // root element maps to a type other than Wm.
            return (Wm) context().createUnmarshaller().unmarshal(new File(wmResource));
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot read wm descriptor " + wmResource, e);
        }
    }

    public void exportXml(String wmResource, Wm wm) {
        // The stream is closed even if marshalling fails. An existing file is truncated on open,
        // so a failed write can leave it partial.
        try (OutputStream out = new FileOutputStream(wmResource)) {
            context().createMarshaller().marshal(wm, out);
        } catch (JAXBException | IOException e) {
            throw new IllegalStateException("Cannot write wm descriptor " + wmResource, e);
        }
    }

    private static JAXBContext context() throws JAXBException {
        // A new context is built on every call.
        return JAXBContext.newInstance("com.ixbedor.descriptor.wm");
    }
}
