/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.util.ArrayList;
import java.util.List;

public class RecordSet implements IRecordSet
{
    private static final long serialVersionUID = 1L;

    private final String id;
    private final List<RecordHeader> headers = new ArrayList<RecordHeader>();
    private final List<IRecord> records = new ArrayList<IRecord>();

    public RecordSet(String id)
    {
        this.id = id;
    }

    public String getId() { return id; }

    public void addHeader(RecordHeader header) { headers.add(header); }

    public List<RecordHeader> getHeaders() { return headers; }

    public void addRecord(IRecord record) { records.add(record); }

    public List<IRecord> getRecords() { return records; }
}
