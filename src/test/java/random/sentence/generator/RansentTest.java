/*
 * Tests the sentence window by reading its private Swing components through reflection and driving
 * them on the event dispatch thread. Each test runs its whole body inside one onEdt call, and the
 * helpers type, enter, click, items and text each look up a field by name through part before
 * acting on it. A fresh window is built before every test and all frames are disposed after it, so
 * no words or labels carry over. The expected strings pin down the sentence and question formats,
 * verb endings and reset texts.
 */
package random.sentence.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the real window on the event thread: types into its own text fields, presses its own
 * buttons and reads its own lists and labels. Needs a display (run under xvfb-run).
 */
class RansentTest {

    /**
     * Built anew for each test, and part reads its fields from this instance.
     */
    private Ransent window;

    @BeforeEach
    void openWindow() throws Exception {
        // Constructing inside invokeAndWait keeps Swing work on the event thread, and the field is
        // set before the test body starts.
        onEdt(() -> window = new Ransent());
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Disposes every frame in the JVM, not only window, so the frame that main opens in
        // mainOpensTheWindow is closed too.
        onEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
        });
    }

    @Test
    void mainOpensTheWindow() throws Exception {
        Ransent.main(new String[0]);
        // main queues the window with invokeLater, so it is shown once this later step runs.
        onEdt(() -> {
            // The check is ORed over all frames because the frame built in openWindow is listed as
            // well, and it passes if any visible Ransent has that title.
            boolean shown = false;
            for (Frame frame : Frame.getFrames()) {
                shown |= frame instanceof Ransent && frame.isVisible()
                        && frame.getTitle().equals("Random Sentence Generator");
            }
            assertTrue(shown);
        });
    }

    @Test
    void addButtonsAndEnterAppendToTheirListsAndEmptyTheField() throws Exception {
        onEdt(() -> {
            // Each list first gets one word from its add button and then a second one through
            // Enter, so the expected order shows that new items go after existing ones.
            addWords("cat", "watch", "red");
            type("noun", "dog");
            enter("noun");
            type("verb", "wash");
            enter("verb");
            type("adjective", "big");
            enter("adjective");
            assertEquals(List.of("cat", "dog"), items("nlist"));
            assertEquals(List.of("watch", "wash"), items("vlist"));
            assertEquals(List.of("red", "big"), items("alist"));
            assertEquals("", ((JTextField) part("noun")).getText());
            assertEquals("", ((JTextField) part("verb")).getText());
            assertEquals("", ((JTextField) part("adjective")).getText());
        });
    }

    @Test
    void generateSentence() throws Exception {
        onEdt(() -> {
            addWords("cat", "watch", "red");
            click("gsentence");
            // With one word per list, the sentence uses the same noun as subject and object,
            // capitalises the leading adjective and turns "watch" into "watches".
            assertEquals("Red cat watches red cat.", text("ysentence"));
        });
    }

    @Test
    void sentenceConjugatesEachVerbEnding() throws Exception {
        // Each pair holds a base verb and its expected third-person form, and the empty verb
        // expects a bare "s".
        String[][] verbs = {
            {"fix", "fixes"}, {"pass", "passes"}, {"buzz", "buzzes"}, {"catch", "catches"},
            {"wash", "washes"}, {"go", "goes"}, {"run", "runs"}, {"", "s"}
        };
        onEdt(() -> {
            for (String[] verb : verbs) {
                addWords("cat", verb[0], "red");
                click("gsentence");
                assertEquals("Red cat " + verb[1] + " red cat.", text("ysentence"));
                // Clearing between rounds leaves one word per list again, so each expected
                // sentence stays fixed.
                click("clear");
            }
        });
    }

    @Test
    void generateQuestion() throws Exception {
        onEdt(() -> {
            addWords("cat", "watch", "red");
            click("genques");
            // The question keeps the base verb after "Does" and lowercases the adjective.
            assertEquals("Does red cat watch red cat?", text("yquestion"));
        });
    }

    @Test
    void clearResetsListsFieldsAndLabels() throws Exception {
        onEdt(() -> {
            addWords("cat", "watch", "red");
            click("gsentence");
            click("genques");
            // These words are typed but never added, so the test checks that clear empties the
            // fields as well as the lists.
            type("noun", "dog");
            type("verb", "run");
            type("adjective", "big");
            click("clear");
            assertEquals(List.of(), items("nlist"));
            assertEquals(List.of(), items("vlist"));
            assertEquals(List.of(), items("alist"));
            assertEquals("", ((JTextField) part("noun")).getText());
            assertEquals("", ((JTextField) part("verb")).getText());
            assertEquals("", ((JTextField) part("adjective")).getText());
            assertEquals("Your sentence goes here:", text("ysentence"));
            assertEquals("Your question goes here:", text("yquestion"));
        });
    }

    @Test
    void generatingFromEmptyListsAsksForWords() throws Exception {
        onEdt(() -> {
            click("gsentence");
            click("genques");
            assertEquals("Add a noun, a verb and an adjective first.", text("ysentence"));
            assertEquals("Add a noun, a verb and an adjective first.", text("yquestion"));
        });
    }

    /** Runs the step on the event thread and rethrows there what it threw. */
    private static void onEdt(Runnable step) throws Exception {
        try {
            EventQueue.invokeAndWait(step);
        } catch (InvocationTargetException e) {
            // An assertion failing on the event thread throws an Error, so unwrapping it lets
            // JUnit report the original failure and message, while checked causes fall through and
            // rethrow the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    /** Reads one of the window's own private components by its field name. */
    private Object part(String name) {
        try {
            // getDeclaredField finds only fields declared in Ransent itself, and a misspelled name
            // turns into an IllegalStateException that fails the test.
            Field field = Ransent.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(window);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void type(String field, String text) {
        ((JTextField) part(field)).setText(text);
    }

    /**
     * postActionEvent fires the field's action listeners the same way pressing Enter does.
     */
    private void enter(String field) {
        ((JTextField) part(field)).postActionEvent();
    }

    /**
     * doClick runs the button's listeners on the calling thread, here the event thread, so labels
     * and lists can be read right after it.
     */
    private void click(String button) {
        ((JButton) part(button)).doClick();
    }

    private String text(String label) {
        return ((JLabel) part(label)).getText();
    }

    private List<Object> items(String list) {
        ListModel<?> model = ((JList<?>) part(list)).getModel();
        List<Object> items = new ArrayList<>();
        // Copying the model into a plain list lets assertEquals compare it with List.of.
        for (int i = 0; i < model.getSize(); i++) {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    /** Adds one word to each list with the add buttons. */
    private void addWords(String noun, String verb, String adjective) {
        // The words go in through the buttons rather than Enter, with obutton adding to the
        // adjective list.
        type("noun", noun);
        click("nbutton");
        type("verb", verb);
        click("vbutton");
        type("adjective", adjective);
        click("obutton");
    }
}
