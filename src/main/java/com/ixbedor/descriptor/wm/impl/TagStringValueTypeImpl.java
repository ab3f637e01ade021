/*
 * Holds one string as the text content of an element whose tag is written and matched by
 * subclasses such as NameImpl, StuckThreadCountImpl and UserNameImpl. serializeBody writes only
 * the text, with no tags. The nested Unmarshaller stores the first text event into _Value and
 * hands any later event back to its parent. The subclass handlers create this Unmarshaller for the
 * element's text and regain control when it reverts.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.TagStringValueType;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.Util;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TagStringValueTypeImpl implements TagStringValueType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set either by setValue or by the first text event the Unmarshaller receives. setValue stores
     * whatever it is given, null included, without any check.
     */
    protected String _Value;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (TagStringValueType.class);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TagStringValueTypeImpl.Unmarshaller(context);
    }

    /**
     * Every Exception from writing the text, not only SAXException, is passed with this object and
     * the serializer to Util.handlePrintConversionException instead of propagating from the try
     * block.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * This type has no attributes or namespace declarations of its own, so the subclasses' super
     * calls to these two methods add nothing.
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
        return (TagStringValueType.class);
    }

    /**
     * The grammar is cached in this class's own private static field and built only on the first
     * call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine taking the tag's text: 0 = before it, 1 = read.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (TagStringValueTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // After the text has been read, any markup event ends this handler and is given back
            // to the parent. That is how the wrapping element's handler receives its closing tag.
            if (state == 1) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 1) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 1) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 1) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only the first text event is stored. A second event, with state 1, is handed
                // back to the parent. Text in any other state is ignored.
                if (state == 0) {
                    _Value = value;
                    state = 1;
                    return ;
                }
                if (state == 1) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                // A RuntimeException while storing or reverting is routed to
                // handleUnexpectedTextException instead of leaving the method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
