/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.util;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class JdomUtil
{
    public static Document getJDOMDocument(String xml) throws JDOMException, java.io.IOException
    {
        return new SAXBuilder().build(new StringReader(xml));
    }

    public static String JDOMDocument2String(Document document, String encoding)
    {
        Format format = Format.getPrettyFormat().setEncoding(encoding);
        return (document == null) ? null : new XMLOutputter(format).outputString(document);
    }
}
