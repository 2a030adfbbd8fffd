/*
 * Stand-in for the framework: written from the project's callers only.
 */
package nexcore.framework.core.data;

import java.io.Serializable;
import java.util.List;

public interface IRecordSet extends Serializable
{
    String getId();

    void addHeader(RecordHeader header);

    List<RecordHeader> getHeaders();

    void addRecord(IRecord record);

    List<IRecord> getRecords();
}
