package unnamed;

/** Content of a permission dialog: icon, title, emphasised lead text, description, button and permissions asked. */
public class DialogBean {
    public String title;
    public String desc;
    public String showMainBtn;
    public int equityImg;
    public String btnStr;
    public String[] permissions;
    public String regularKey;
}
