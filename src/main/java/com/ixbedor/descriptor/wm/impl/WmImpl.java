/*
 * Maps the wm element onto the content model inherited from WmTypeImpl, for both writing and
 * reading. serializeBody wraps the inherited namespace URIs, attributes and body in a wm start and
 * end tag. The nested Unmarshaller is a four-state machine that consumes SAX events: it accepts
 * the wm start tag and passes everything inside to a WmTypeImpl unmarshaller bound to this same
 * object. That handler leaves it in state 2, where the wm end tag is matched, and after that it
 * gives control back to its parent handler. createRawValidator builds its grammar on first use and
 * keeps it in a static field shared by all instances.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.Wm;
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

public class WmImpl extends com.ixbedor.descriptor.wm.impl.WmTypeImpl implements Wm, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    /**
     * Filled by the first createRawValidator call and reused after that by every instance, because
     * the field is static.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Wm.class;
    }

    /**
     * The serializer writes the element under this namespace URI and local name, and the
     * unmarshaller matches the same pair.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "wm";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WmImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: namespace declarations before endNamespaceDecls, then
     * attributes before endAttributes, then child content. The super calls fill each phase with
     * the inherited type's data.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "wm");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Both overrides are empty because serializeBody emits the inherited attributes and URIs
     * itself through super calls inside the wm start tag. A caller asking this object for them
     * gets nothing.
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
        return (Wm.class);
    }

    /**
     * The grammar is deserialized at most once per field state, but each call returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume partway through the state machine instead of starting at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Data read by spawned handlers lands in this object, because each one is created as an
         * inner Unmarshaller of this same instance.
         */
        public Object owner() {
            return (WmImpl.this);
        }

        // States: 0 = before the element, 1 = inside it, 2 = body done, 3 = finished
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
            case  0:
                // The attributes are pushed here so the child handler can read them, and state 1
                // then waits for content. The matching pop happens on the wm end tag.
                if (("wm" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1:
                // Each child element in state 1 is handed to a WmTypeImpl unmarshaller told to
                // return in state 2. The named checks and the fallback below all make the same
                // call.
                if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ixbedor-servlet" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("work-manager" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("work-manager" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                spawnHandlerFromEnterElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
            // Once the wm end tag has been consumed, any later event belongs to the enclosing
            // element, so it is passed back along with control.
            case  3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
            }
            // Events that the current state does not accept are left to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  1:
                // This branch handles an empty body. For example, with <wm></wm> the start tag
                // moves 0 to 1, this end tag in state 1 spawns the type handler, and that handler
                // returns in state 2, where the wm end tag moves the machine to 3.
                spawnHandlerFromLeaveElement((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            case  2:
                if (("wm" == ___local)&&("" == ___uri)) {
                    // This pops the attributes pushed when the wm start tag was read, keeping the
                    // context stack balanced.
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
            case  1:
                // Attributes seen inside the element belong to the inherited type, so they go to
                // its unmarshaller, just as child elements do.
                spawnHandlerFromEnterAttribute((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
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
            case  1:
                spawnHandlerFromLeaveAttribute((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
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
            try {
                // Text in state 1 goes to the type unmarshaller. In states 0 and 2 and any other
                // state it is dropped without error.
                switch (state) {
                case  1:
                    spawnHandlerFromText((((WmTypeImpl) WmImpl.this).new Unmarshaller(context)), 2, value);
                    break;
                case  3:
                    revertToParentFromText(value);
                    return ;
                default:
                    return ;
                }
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is passed on together with the
                // offending value instead of propagating.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
