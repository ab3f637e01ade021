/*
 * Binds the element stuck-thread-count to a single string kept in the inherited _Value field.
 * serializeBody frames the inherited text with that tag, and the nested Unmarshaller walks four
 * states: it accepts the opening tag, lets the inherited handler take the text, and then accepts
 * the closing tag. The tag literal and the empty namespace string recur in the RI getters,
 * serializeBody and both tag tests, and must be changed together.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StuckThreadCountImpl
    extends com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl
    implements com.ixbedor.descriptor.wm.StuckThreadCount, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    /**
     * Created lazily by the first createRawValidator call and reused afterwards. It is private
     * static, so each class in the hierarchy keeps its own.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.ixbedor.descriptor.wm.StuckThreadCount.class);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.ixbedor.descriptor.wm.StuckThreadCount.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The namespace and local name here must stay equal to those in serializeBody and the
     * Unmarshaller's tag tests.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "stuck-thread-count";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StuckThreadCountImpl.Unmarshaller(context);
    }

    /**
     * Order matters to the serializer: declarations, endNamespaceDecls, attributes, endAttributes,
     * text, endElement. super is called because this class's own serializeURIs and
     * serializeAttributes are empty and would contribute nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "stuck-thread-count");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty, so the inherited attributes are written only from inside serializeBody, after
     * the start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * For <stuck-thread-count>5</stuck-thread-count>: the start tag moves 0 to 1, and the text 5
     * spawns the inherited handler, which stores "5" in _Value. Back in state 2, the end tag pops
     * attributes and sets 3. From then on, events go to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Used to resume the handler at a given state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.ixbedor.descriptor.wm.impl.StuckThreadCountImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == checks compare references, so they succeed only when the context
                    // passes the same String instances as these literals, for example interned
                    // names. Any other element falls to the base class.
                    if (("stuck-thread-count" == ___local)&&("" == ___uri)) {
                        // Undone by popAttributes when the matching end tag arrives in state 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // The element is complete, so the event is handed to the enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // If the element had no text event, state is still 1 and this end tag goes to
                    // the base class.
                    if (("stuck-thread-count" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // The cast selects TagStringValueTypeImpl.Unmarshaller, hidden here by
                        // this class's own nested class, so the text lands in _Value of this
                        // object. The value 2 is the state taken on return. Text in states 0 and 2
                        // is ignored with no call.
                        spawnHandlerFromText((((TagStringValueTypeImpl) StuckThreadCountImpl.this)).new Unmarshaller(context), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from spawning or reverting goes to
                // handleUnexpectedTextException rather than escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
