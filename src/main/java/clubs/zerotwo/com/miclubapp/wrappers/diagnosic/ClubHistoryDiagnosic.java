/*
 * Plain Jackson-mapped holder of one history row's id, date, hour and extra data, all kept as
 * strings; unknown JSON keys are skipped.
 */
package clubs.zerotwo.com.miclubapp.wrappers.diagnosic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the member's diagnosis history, stored in the diagnosic_history table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubHistoryDiagnosic {
    public String id;
    public String date;
    public String hour;
    public String extraData;
}
