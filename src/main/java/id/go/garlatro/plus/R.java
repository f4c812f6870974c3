package id.go.garlatro.plus;

public final class R {
    private R() {}

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int dialog_server = 0x7f0b002d;

        private layout() {}
    }

    public static final class id {
        public static int toolbar = 0x7f0801ad;
        public static int webview = 0x7f0801c8;
        public static int progress = 0x7f080145;
        public static int input_server = 0x7f0800ca;
        public static int action_home = 0x7f08003b;
        public static int action_login = 0x7f08003d;
        public static int action_cctv = 0x7f080037;
        public static int action_reload = 0x7f080043;
        public static int action_server = 0x7f080044;

        private id() {}
    }

    public static final class string {
        public static int app_name = 0x7f10001c;
        public static int menu_home = 0x7f100061;
        public static int menu_login = 0x7f100062;
        public static int menu_cctv = 0x7f100060;
        public static int menu_reload = 0x7f100063;
        public static int menu_server = 0x7f100064;
        public static int loading = 0x7f100039;
        public static int camera_needed = 0x7f10002c;
        public static int camera_mic_needed = 0x7f10002b;
        public static int server_title = 0x7f1000af;
        public static int server_hint = 0x7f1000ad;
        public static int server_save = 0x7f1000ae;
        public static int server_cancel = 0x7f1000ac;

        private string() {}
    }

    public static final class color {
        public static int accent = 0x7f050019;
        public static int bg = 0x7f050022;
        public static int gold = 0x7f05005f;
        public static int garlatro_500 = 0x7f050215;
        public static int garlatro_700 = 0x7f050216;
        public static int garlatro_900 = 0x7f050217;
        public static int white = 0x7f05030b;

        private color() {}
    }

    public static final class style {
        public static int Theme_GarlatroPlus = 0x7f110227;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f130000;

        private xml() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class drawable {
        public static int logo_garlatro_plus = 0x7f070099;
        public static int splash_background = 0x7f0700e2;

        private drawable() {}
    }

    public static final class menu {
        public static int main_menu = 0x7f0d0000;

        private menu() {}
    }

}
