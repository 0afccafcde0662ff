// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its EmoticonClickListener, under the
// project's obfuscated names: a(emoticon, actionType, isDelBtn) for a tapped emoticon, a() for the
// send button and b() for the delete button of an emoticon page.
package sj.keyboard.b;

public interface a_2 {
    void a(Object o, int actionType, boolean isDelBtn);

    void a();

    void b();
}
