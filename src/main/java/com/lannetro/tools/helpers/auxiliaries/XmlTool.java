/*
 * String helpers build XML tags, and DOM helpers parse a string into an element, serialize an
 * element back to text and read the first matching descendant and its text. The tag builders join
 * strings directly, while parsing and serializing go through the standard javax.xml factories.
 * Parse failures are rethrown as exceptions with fixed messages, whereas serialization failures
 * are silently dropped.
 */
package com.lannetro.tools.helpers.auxiliaries;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.MessageFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class XmlTool {

	public static String openTag(final String tag, final String...args) {
		final StringBuilder buffer	= new StringBuilder();

		// Each attribute string is preceded by one space, so openTag("a", "x=\"1\"") gives <a
		// x="1">.
		for (final String arg: args) {
			buffer.append(" ");
			buffer.append(arg);
		}

		return MessageFormat.format("<{0}{1}>", tag, buffer);
	}

	public static String closeTag(final String tag) {
		return MessageFormat.format("</{0}>", tag);
	}

	public static String node(final String tag, final String data) {
		// data is inserted as given, without escaping, so node("b", "hi") gives <b>hi</b>.
		return MessageFormat.format("{0}{1}{2}", openTag(tag), data, closeTag(tag));
	}

	public static String xmlToString(final Document document) {
		return xmlToString(document.getDocumentElement());
	}

	/**
	 * Throws an exception if the string is not well-formed XML
	 * @param serialize
	 * @return
	 */
	public static Element stringToXml(final String serialize) throws Exception {
		Document document;
		DocumentBuilder builder;
		DocumentBuilderFactory factory;
		InputSource is;

		factory	= DocumentBuilderFactory.newInstance();
		document	= null;

		// do not resolve external entities where the parser supports it
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {}
		factory.setExpandEntityReferences(false);

		try {
			builder	= factory.newDocumentBuilder();
			is		= new InputSource();
			is.setCharacterStream(new StringReader(serialize));
			document	= builder.parse(is);
		}
		catch (ParserConfigurationException e) {
			throw new Exception("XML parse error");
		} catch (SAXException e) {
			throw new Exception("wrong XML file structure");
		} catch (IOException e) {
			throw new Exception("I/O exception");
		}

		return document.getDocumentElement();
	}

	public static String xmlToString(final Element element) {
		if (element != null) {
			StringWriter writer;
			Transformer transformer;

			writer			= new StringWriter();
			try {
				transformer		= TransformerFactory.newInstance().newTransformer();
				transformer.transform(new DOMSource(element), new StreamResult(writer));
			} catch (Exception exc) {}

			return writer.toString();
		}

		return null;
	}

	public static Element getSingleChild(final Element root, final XmlTool node) {
		return getSingleChild(root, node.toString());
	}

	public static Element getSingleChild(final Element root, final String node) {
		if (root != null) {
			// getElementsByTagName searches all descendants in document order, not only direct
			// children, so the first match may be nested deeper.
			NodeList nodes	= root.getElementsByTagName(node);

			if (nodes.getLength() > 0) {
				return (Element) nodes.item(0);
			}
		}

		return null;
	}


	public static String getNodeValue(final Node root) {
		if (root != null && root.getFirstChild() != null) {
			// For <a>text</a> this returns "text"; when the first child is an element, DOM gives
			// null for its value.
			return root.getFirstChild().getNodeValue();
		}

		return null;
	}

}
