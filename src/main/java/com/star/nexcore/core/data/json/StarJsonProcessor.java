package com.star.nexcore.core.data.json;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import nexcore.framework.core.data.IRecord;
import nexcore.framework.core.data.ITransaction;
import nexcore.framework.core.data.IValueObject;
import nexcore.framework.core.data.Record;
import nexcore.framework.core.data.RecordHeader;
import nexcore.framework.core.data.RecordSet;
import nexcore.framework.core.data.Transaction;
import nexcore.framework.core.data.ValueObject;
import nexcore.framework.coreext.pojo.resolver.ServiceResolverFactory;

/**
 * Reads the JSON form of the request message that JdomProcessor reads as XML:
 * {"transaction":{"id":"..."}, "attributes":{"name":"value"}, "dataSet":{"field":"value",
 * "recordSetId":[{"column":"value"}]}}. An array in the data set is a record set whose columns
 * are the keys of its first object.
 */
public class StarJsonProcessor {

	/**
	 * A new main, synchronous transaction with a new global request id.
	 */
	public ITransaction getRequestTransaction(JSONObject json) {
		String txId = json.getJSONObject("transaction").getString("id");
		String requestId = ServiceResolverFactory.getInstance().getIdentityResolver().newGlobalId(null);
		return new Transaction(requestId, txId, false, new Date(), true, false);
	}

	public IValueObject getRequestDataSet(JSONObject json, String txId) {
		IValueObject data = new ValueObject();
		if (!json.has("dataSet"))
			return data;
		JSONObject dataSet = json.getJSONObject("dataSet");
		for (Iterator it = dataSet.keys(); it.hasNext();) {
			String key = (String) it.next();
			Object value = dataSet.get(key);
			data.put(key, (value instanceof JSONArray) ? toRecordSet(key, (JSONArray) value) : String.valueOf(value));
		}
		return data;
	}

	private RecordSet toRecordSet(String id, JSONArray rows) {
		RecordSet set = new RecordSet(id);
		List<String> names = new ArrayList<String>();
		if (rows.size() > 0)
			names.addAll(rows.getJSONObject(0).keySet());
		for (String name : names)
			set.addHeader(new RecordHeader(name));
		for (int i = 0; i < rows.size(); i++) {
			List<Object> values = new ArrayList<Object>();
			for (String name : names)
				values.add(rows.getJSONObject(i).optString(name, null));
			IRecord record = new Record();
			record.add(values);
			set.addRecord(record);
		}
		return set;
	}

	/**
	 * Null when the message has no attributes.
	 */
	public Map getAttributes(JSONObject json) {
		if (!json.has("attributes"))
			return null;
		JSONObject attributes = json.getJSONObject("attributes");
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator it = attributes.keys(); it.hasNext();) {
			String key = (String) it.next();
			map.put(key, attributes.getString(key));
		}
		return map;
	}
}
