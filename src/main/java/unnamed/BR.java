/*
 * Integer ids of the data binding variables, with _all as zero, which data binding uses for all
 * properties; each other name has a fixed id from one to ten.
 */
package unnamed;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int dataBean = 2;
    public static final int includeCtrlLayout = 3;
    public static final int type = 4;
    public static final int viewModel = 5;
    public static final int voicePlayActivity = 6;
    public static final int currentType = 7;
    public static final int isChecked = 8;
    public static final int timeEntity = 9;
    public static final int onClickListener = 10;
}
