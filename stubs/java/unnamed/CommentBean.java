// Stand-in for the ad layer's comment bean (the ad SDK's comment view, not in the app): the text of one comment.
package unnamed;

public class CommentBean {
    public String content;
}
