/*
 * Binds the root "context-case" element, wrapping the content handled by ContextCaseTypeImpl in
 * its own tag. serializeBody writes the "context-case" tag and fills it with the superclass's
 * namespace declarations, attributes and body. Its own URI and attribute hooks do nothing, so when
 * a parent serializes it as a child, nothing is added to the parent's start tag. On unmarshalling,
 * this class takes the start tag, gives the body to the superclass's handler once a "user-name" or
 * "group-name" child appears, and closes on the matching end tag. The validation grammar is
 * decoded lazily and shared statically.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.ContextCase;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContextCaseImpl extends com.ixbedor.descriptor.wm.impl.ContextCaseTypeImpl implements ContextCase, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    /**
     * Null until createRawValidator first runs, then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ContextCase.class;
    }

    /**
     * Name and URI the runtime uses to identify this element; the unmarshaller matches exactly
     * these values.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "context-case";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ContextCaseImpl.Unmarshaller(context);
    }

    /**
     * The super calls supply the content; they must run between the serializer's phase markers,
     * because URIs are closed by endNamespaceDecls and attributes by endAttributes before body
     * output.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "context-case");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Nothing to add here: this element's attributes are written inside its own tag by
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ContextCase.class);
    }

    /**
     * The first call decodes and caches the grammar; later calls only wrap the cached grammar in a
     * new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner handler whose state field comes from AbstractUnmarshallingEventHandlerImpl; owner ties
     * it to the enclosing ContextCaseImpl.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starting state is set after delegating to the plain constructor, so it overrides the
         * default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ContextCaseImpl.this);
        }

        // States: 0 = before the element, 1 = inside it, 2 = body done, 3 = finished
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
            case  0:
                // These tests use == on strings, so matching depends on the context passing
                // interned names.
                if (("context-case" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1:
                // Either child name begins the body, and both go to the same ContextCaseTypeImpl
                // handler built on this object. The start event is forwarded, and 2 is passed as
                // the state to resume in, where the "context-case" end tag is expected.
                if (("user-name" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((ContextCaseTypeImpl) ContextCaseImpl.this)).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("group-name" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((ContextCaseTypeImpl) ContextCaseImpl.this)).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3:
                // Once in state 3 this element is complete, so any new start tag belongs to the
                // parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  2:
                if (("context-case" == ___local)&&("" == ___uri)) {
                    // Balances the pushAttributes done for the start tag before entering the
                    // finished state.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text before state 3 is ignored, and state 3 passes it upward. Runtime failures are
            // reported through handleUnexpectedTextException rather than thrown.
            try {
                switch (state) {
                case  3:
                    revertToParentFromText(value);
                    return ;
                default:
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
