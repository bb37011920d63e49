package com.norrezo.android.chooseYourPlanetClockLWP;

public final class R {
   
public static final class attr {
public attr() {
   super();
}
    }

public static final class dimen {
      
      public static final int padding_large=0x7f050002;
      
      public static final int padding_medium=0x7f050001;
      
      public static final int padding_small=0x7f050000;
public dimen() {
   super();
}
    }

public static final class drawable {
      
      public static final int clock=0x7f020000;
      
      public static final int ic_launcher=0x7f020001;
public drawable() {
   super();
}
    }

public static final class id {
      
      public static final int applovin=0x7f080007;
      
      public static final int btn_quit_alarm=0x7f080005;
      
      public static final int btn_set_alarm=0x7f080004;
      
      public static final int dp_date=0x7f080001;
      
      public static final int rlayout=0x7f080003;
      
      public static final int setAlarm=0x7f080008;
      
      public static final int stopAlarm=0x7f080000;
      
      public static final int tp_time=0x7f080002;
      
      public static final int xmllayoutexample_rendersurfaceview=0x7f080006;
public id() {
   super();
}
    }

public static final class layout {
      
      public static final int alarm=0x7f030000;
      
      public static final int dialog_time_date=0x7f030001;
      
      public static final int xmllayoutexample=0x7f030002;
public layout() {
   super();
}
    }

public static final class string {
      
      public static final int accountName=0x7f060005;
      
      public static final int app_name=0x7f060000;
      
      public static final int link=0x7f060006;
      
      public static final int menu_settings=0x7f060001;
      
      public static final int more_apps=0x7f060004;
      
      public static final int sig_id=0x7f060003;
      
      public static final int title_activity_main=0x7f060002;
public string() {
   super();
}
    }

public static final class style {
      
      public static final int AppTheme=0x7f070000;
public style() {
   super();
}
    }

public static final class xml {
      
      public static final int wallpaper=0x7f040000;
public xml() {
   super();
}
    }
public R() {
   super();
}
}
