package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class styleable {
    public static final int[] NavAction = new int[] {
      0x010100d0,
      2130903431,
      2130903494,
      2130903507,
      2130903694,
      2130903993,
      2130903994,
      2130903995,
      2130903996,
      2130903997,
      2130904046
    };
    public static final int NavAction_android_id = 0;
    public static final int NavAction_destination = 1;
    public static final int NavAction_enterAnim = 2;
    public static final int NavAction_exitAnim = 3;
    public static final int NavAction_launchSingleTop = 4;
    public static final int NavAction_popEnterAnim = 5;
    public static final int NavAction_popExitAnim = 6;
    public static final int NavAction_popUpTo = 7;
    public static final int NavAction_popUpToInclusive = 8;
    public static final int NavAction_popUpToSaveState = 9;
    public static final int NavAction_restoreState = 10;
    public static final int[] NavArgument = new int[] {
      0x01010003,
      0x010101ed,
      2130903109,
      2130903946
    };
    public static final int NavArgument_android_defaultValue = 1;
    public static final int NavArgument_android_name = 0;
    public static final int NavArgument_argType = 2;
    public static final int NavArgument_nullable = 3;
    public static final int[] NavDeepLink = new int[] {
      0x010104ee,
      2130903045,
      2130903875,
      2130904353
    };
    public static final int NavDeepLink_action = 1;
    public static final int NavDeepLink_android_autoVerify = 0;
    public static final int NavDeepLink_mimeType = 2;
    public static final int NavDeepLink_uri = 3;
    public static final int[] NavGraphNavigator = new int[] {
      2130904129
    };
    public static final int NavGraphNavigator_startDestination = 0;
    public static final int[] Navigator = new int[] {
      0x01010001,
      0x010100d0,
      2130904052
    };
    public static final int Navigator_android_id = 1;
    public static final int Navigator_android_label = 0;
    public static final int Navigator_route = 2;

    private styleable() {}
  }

  public static final class attr {
    public static final int action = 2130903045;

    public static final int argType = 2130903109;

    public static final int destination = 2130903431;

    public static final int enterAnim = 2130903494;

    public static final int exitAnim = 2130903507;

    public static final int launchSingleTop = 2130903694;

    public static final int mimeType = 2130903875;

    public static final int nullable = 2130903946;

    public static final int popEnterAnim = 2130903993;

    public static final int popExitAnim = 2130903994;

    public static final int popUpTo = 2130903995;

    public static final int popUpToInclusive = 2130903996;

    public static final int popUpToSaveState = 2130903997;

    public static final int restoreState = 2130904046;

    public static final int route = 2130904052;

    public static final int startDestination = 2130904129;

    public static final int uri = 2130904353;

    private attr() {}
  }
}
