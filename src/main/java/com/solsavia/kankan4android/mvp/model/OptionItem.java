/*
 * Mutable holder for one option entry: enabled and checked flags plus title, content and subtitle
 * text. Each is read and written through its own getter and setter, with no validation.
 */
package com.solsavia.kankan4android.mvp.model;

public class OptionItem {

    /**
     * Both flags start false and the three strings start null until a setter runs, and the setters
     * accept null.
     */
    private boolean enabled;
    private boolean checked;
    private String title;
    private String content;
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
