/*
 * Holds a name and a goal-ms value, each a TagStringValueType, and converts them to and from XML.
 * serializeBody writes name before goal-ms. The inner Unmarshaller is a state machine driven by
 * parse events: state 0 waits for name, state 3 waits for goal-ms, and state 6 means both are
 * read, so later events go back to the parent handler. createRawValidator builds a grammar on
 * first use and keeps it in a static field that every instance shares.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.ResponseTimeRequestClassType;
import com.ixbedor.descriptor.wm.TagStringValueType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * wm响应时间请求类型信息类
 *
 */
public class ResponseTimeRequestClassTypeImpl implements
		ResponseTimeRequestClassType, JAXBObject, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	/**
	 * Value of the goal-ms child element; it is read and written after name.
	 */
	protected TagStringValueType _GoalMs;
	protected TagStringValueType _Name;

	public final static Class version = JAXBVersion.class;

	/**
	 * Shared by every instance; it is built on the first createRawValidator call and reused after
	 * that.
	 */
	private static Grammar schemaFragment;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return ResponseTimeRequestClassType.class;
	}

	/**
	 * 获取GoalMs<br>
	 */
	public TagStringValueType getGoalMs() {
		return _GoalMs;
	}

	/**
	 * 设置GoalMs<br>
	 */
	public void setGoalMs(TagStringValueType value) {
		_GoalMs = value;
	}

	/**
	 * 获取Name<br>
	 */
	public TagStringValueType getName() {
		return _Name;
	}

	/**
	 * 设置Name<br>
	 */
	public void setName(TagStringValueType value) {
		_Name = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {

		// An Element value writes its own tag, so only its body goes out here. Any other value
		// gets a name wrapper element, and its URIs, attributes and body are written between the
		// serializer's endNamespaceDecls and endAttributes steps.
		if (_Name instanceof Element)
			context.childAsBody(((JAXBObject) _Name), "Name");
		else {
			context.startElement("", "name");
			context.childAsURIs(((JAXBObject) _Name), "Name");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _Name), "Name");
			context.endAttributes();
			context.childAsBody(((JAXBObject) _Name), "Name");
			context.endElement();
		}
		if (_GoalMs instanceof Element)
			context.childAsBody(((JAXBObject) _GoalMs), "GoalMs");
		else {
			context.startElement("", "goal-ms");
			context.childAsURIs(((JAXBObject) _GoalMs), "GoalMs");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _GoalMs), "GoalMs");
			context.endAttributes();
			context.childAsBody(((JAXBObject) _GoalMs), "GoalMs");
			context.endElement();
		}
	}

	/**
	 * Only Element-valued children add attributes at this level; other children put theirs on the
	 * wrapper element opened in serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {

		if (_Name instanceof Element)
			context.childAsAttributes(((JAXBObject) _Name), "Name");
		if (_GoalMs instanceof Element)
			context.childAsAttributes(((JAXBObject) _GoalMs), "GoalMs");
	}

	/**
	 * As with attributes, only Element-valued children add namespace URIs here.
	 */
	public void serializeURIs(XMLSerializer context) throws SAXException {

		if (_Name instanceof Element)
			context.childAsURIs(((JAXBObject) _Name), "Name");
		if (_GoalMs instanceof Element)
			context.childAsURIs(((JAXBObject) _GoalMs), "GoalMs");
	}

	public Class getPrimaryInterface() {
		return (ResponseTimeRequestClassType.class);
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		// A new declaration is made on each call, but the cached grammar is reused.
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			// A new handler starts in state 0, waiting for the name element.
			super(context, "-------");
		}

		/**
		 * Lets a caller start the handler at a later state instead of state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return (ResponseTimeRequestClassTypeImpl.this);
		}

		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts) throws SAXException {
			// Any event that matches no case here falls through to the superclass handler.
			switch (state) {
			case 0:
				if (("name" == ___local) && ("" == ___uri)) {
					// A child unmarshaller takes over the name element; when it finishes, control
					// comes back with state set to 3.
					_Name = ((NameImpl) spawnChildFromEnterElement(
							NameImpl.class, 3, ___uri, ___local, ___qname,
							__atts));
					return;
				}
				if (("name" == ___local) && ("" == ___uri)) {
					context.pushAttributes(__atts, true);
					state = 1;
					return;
				}
				break;
			case 3:
				if (("goal-ms" == ___local) && ("" == ___uri)) {
					// The goal-ms child returns with state 6, which marks this object as complete.
					_GoalMs = ((GoalMsImpl) spawnChildFromEnterElement(
							GoalMsImpl.class, 6, ___uri, ___local, ___qname,
							__atts));
					return;
				}
				if (("goal-ms" == ___local) && ("" == ___uri)) {
					context.pushAttributes(__atts, true);
					state = 4;
					return;
				}
				break;
			case 6:
				// Once both children are read, any further element belongs to the enclosing
				// content, so it goes back to the parent.
				revertToParentFromEnterElement(___uri, ___local, ___qname,
						__atts);
				return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			// State 2 or 5 follows text read for name or goal-ms. The matching end tag pops the
			// attributes pushed when the element began, then the handler moves on to the next
			// expected child.
			case 2:
				if (("name" == ___local) && ("" == ___uri)) {
					context.popAttributes();
					state = 3;
					return;
				}
				break;
			case 5:
				if (("goal-ms" == ___local) && ("" == ___uri)) {
					context.popAttributes();
					state = 6;
					return;
				}
				break;
			case 6:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			// Attributes that come after both children are handed to the parent.
			case 6:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			case 6:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value) throws SAXException {
			try {
				switch (state) {
				// Text in state 1 or 4 becomes a TagStringValueTypeImpl, whose handler returns
				// with state 2 or 5.
				case 1:
					_Name = ((TagStringValueTypeImpl) spawnChildFromText(
							TagStringValueTypeImpl.class, 2, value));
					return;
				case 4:
					_GoalMs = ((TagStringValueTypeImpl) spawnChildFromText(
							TagStringValueTypeImpl.class, 5, value));
					return;
				case 6:
					revertToParentFromText(value);
					return;
				}
			} catch (RuntimeException e) {
				// A runtime failure while turning text into a value is passed to
				// handleUnexpectedTextException instead of leaving this method.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
