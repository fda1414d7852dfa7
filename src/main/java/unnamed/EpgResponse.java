/*
 * Reply whose result list holds programme guide entries with start, end, title, description and
 * id.
 */
package unnamed;

public final class EpgResponse extends ApiResponse<EpgResponse.ProgramEntry> {
    public static final class ProgramEntry {
        /**
         * Start and end stay raw strings and are not parsed here.
         */
        @aqv
        @aqx(a = "programstart")
        public String programStart;

        @aqv
        @aqx(a = "programend")
        public String programEnd;

        @aqv
        @aqx(a = "description")
        public String description;

        @aqv
        @aqx(a = "id")
        public Integer id;

        @aqv
        @aqx(a = "title")
        public String title;
    }
}
