/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data.xml;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.ITransaction;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.data.Record;
import nexcore.framework.core.data.RecordHeader;
import nexcore.framework.core.data.RecordSet;
import nexcore.framework.core.data.Transaction;
import nexcore.framework.core.data.ValueObject;
import nexcore.framework.coreext.pojo.resolver.ServiceResolverFactory;

import org.jdom.Element;

/**
 * Reads the XML request message:
 * <pre>
 * &lt;request&gt;
 *   &lt;transaction id="SampleService.echo"/&gt;
 *   &lt;attributes&gt;&lt;attribute name="scrnNo"&gt;SCR001&lt;/attribute&gt;&lt;/attributes&gt;
 *   &lt;dataSet&gt;
 *     &lt;field id="name"&gt;Kim&lt;/field&gt;
 *     &lt;recordSet id="items"&gt;&lt;record&gt;&lt;field id="no"&gt;1&lt;/field&gt;&lt;/record&gt;&lt;/recordSet&gt;
 *   &lt;/dataSet&gt;
 * &lt;/request&gt;
 * </pre>
 */
public class JdomProcessor
{
    /** A new main transaction with a new global id. */
    public ITransaction getRequestTransaction(Element request)
    {
        String requestId = ServiceResolverFactory.getInstance().getIdentityResolver().newGlobalId(null);
        return new Transaction(requestId, request.getChild("transaction").getAttributeValue("id"), false,
                new Date(), true, false);
    }

    public IValueObject getRequestDataSet(Element request, String txId)
    {
        IValueObject data = new ValueObject();
        Element dataSet = request.getChild("dataSet");
        if (dataSet == null)
            return data;
        for (Iterator it = dataSet.getChildren("field").iterator(); it.hasNext();)
        {
            Element field = (Element)it.next();
            data.put(field.getAttributeValue("id"), field.getText());
        }
        for (Iterator it = dataSet.getChildren("recordSet").iterator(); it.hasNext();)
        {
            Element rsElm = (Element)it.next();
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Iterator r = rsElm.getChildren("record").iterator(); r.hasNext();)
            {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                for (Iterator f = ((Element)r.next()).getChildren("field").iterator(); f.hasNext();)
                {
                    Element field = (Element)f.next();
                    row.put(field.getAttributeValue("id"), field.getText());
                }
                rows.add(row);
            }
            data.put(rsElm.getAttributeValue("id"), toRecordSet(rsElm.getAttributeValue("id"), rows));
        }
        return data;
    }

    /** Columns are the keys of the first row. */
    private static IRecordSet toRecordSet(String id, List<Map<String, Object>> rows)
    {
        RecordSet rs = new RecordSet(id);
        if (rows.isEmpty())
            return rs;
        List<String> names = new ArrayList<String>(rows.get(0).keySet());
        for (String name : names)
            rs.addHeader(new RecordHeader(name));
        for (Map<String, Object> row : rows)
        {
            List<Object> values = new ArrayList<Object>();
            for (String name : names)
                values.add(row.get(name));
            Record record = new Record();
            record.add(values);
            rs.addRecord(record);
        }
        return rs;
    }

    /** Null when the message has no attributes. */
    public Map getAttributes(Element request)
    {
        Element attributes = request.getChild("attributes");
        if (attributes == null)
            return null;
        Map<String, Object> map = new HashMap<String, Object>();
        for (Iterator it = attributes.getChildren("attribute").iterator(); it.hasNext();)
        {
            Element attr = (Element)it.next();
            map.put(attr.getAttributeValue("name"), attr.getText());
        }
        return map;
    }
}
