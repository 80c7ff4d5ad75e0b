package melvizo.osc;

/**
 * Flat helper class that allows access to resources
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int deep_orange_700 = 2131034163;
        public static final int ic_launcher_background = 2131034214;
        public static final int teal_700 = 2131034863;
        public static final int teal_A700 = 2131034864;
        public static final int white = 2131034867;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int appbar_padding = 2131099731;
        public static final int appbar_padding_top = 2131099732;
        public static final int fab_margin = 2131099796;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_baseline_close_24 = 2131165322;
        public static final int ic_baseline_vpn_lock_24 = 2131165323;
        public static final int ic_launcher_background = 2131165341;
        public static final int ic_launcher_foreground = 2131165342;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886113;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_OpenSSTPClient = 2131952319;
        public static final int Theme_OpenSSTPClient_AppBarOverlay = 2131952320;
        public static final int Theme_OpenSSTPClient_PopupOverlay = 2131952321;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }
}
