/*
 * Models the JSON replies of a set-top-box portal. Every reply carries its payload in js, and each
 * reply subclass fixes js to one of the nested shapes here, such as a page, a list, a link or a
 * token. Field names match the portal's JSON keys, snake_case included, so they are filled by
 * name, and renaming a field breaks that match.
 */
package unnamed;

import java.util.List;

/**
 * A reply of a set-top-box portal (Stalker, Xtream-codes and IPTV-panel portals share them): its payload js,
 * and the shapes the payloads take.
 */
public class StalkerResponse<T> {
    /**
     * The payload; its type is set by the reply subclass, for example a Page of Channels or a
     * Link.
     */
    public T js;

    /** A page of a list. */
    public static final class Page<T> {
        public int total_items;
        public int max_page_items;
        public int selected_item;
        public int cur_page;
        /**
         * Only this page's entries; the int fields above place the page within the whole list.
         */
        public List<T> data;
    }

    /** A genre or category. */
    public static final class Genre {
        public String id;
        public String title;
        public String alias;
    }

    /**
     * A live channel as the portal lists it; id, number and genre id are strings here, not
     * numbers, so they must be parsed before numeric use.
     */
    public static final class Channel {
        public String id;
        public String name;
        public String number;
        public String cmd;
        public String logo;
        public String tv_genre_id;
        public int fav;
        public int archive;
    }

    /**
     * A guide entry whose times come twice: as strings in time and time_to, and as long
     * timestamps.
     */
    public static final class Program {
        public String id;
        public String ch_id;
        public String name;
        public String descr;
        public String time;
        public String time_to;
        public long start_timestamp;
        public long stop_timestamp;
        public int duration;
        public int mark_archive;
    }

    /** A movie, series, season or episode. */
    public static final class Video {
        public String id;
        public String name;
        public String description;
        public String cmd;
        public String screenshot_uri;
        public String year;
        public String category_id;
        public int fav;
        public List<Integer> series;
    }

    /** A stream link made for a cmd. */
    public static final class Link {
        public String id;
        public String cmd;
    }

    public static final class Token {
        public String token;
        public String random;
    }

    public static final class Profile {
        public String id;
        public String name;
        public int status;
        public String msg;
    }

    /**
     * Two lists of module names, the full set and the disabled ones.
     */
    public static final class Modules {
        public List<String> all_modules;
        public List<String> disabled_modules;
    }

    public static final class Day {
        public String f_human;
        public String f_mysql;
        public int today;
    }

    public static final class Events {
        /**
         * A single Event sits under data, not a list of them.
         */
        public Event data;
    }

    public static final class Event {
        public String id;
        public String event;
        public String msg;
        public int need_confirm;
    }
}
