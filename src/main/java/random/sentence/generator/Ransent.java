/*
 * A Swing window for building random sentences from three word lists the user types in: nouns,
 * infinitive verbs and adjectives. Each list is held in a DefaultListModel field. The add buttons,
 * or Enter in the matching text field, append the typed text to that model and show it in its
 * JList. The two generate buttons draw random indices from the three models and write a sentence
 * or a question into a label. A word is needed in every list first; otherwise the label shows a
 * prompt. Clear empties all three models, the text fields and both labels.
 */
package random.sentence.generator;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

/**
 * The frame holds all state itself: the widgets, the three word models and the handlers that read
 * and write them.
 */
public class Ransent extends JFrame {

    /**
     * Creates new form Ransent
     */
    public Ransent() {
        // Field initializers, including the three word models, run before this body, so the models
        // exist before any listener added here can fire.
        initComponents();
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        nlabel = new JLabel();
        vlabel = new JLabel();
        olabel = new JLabel();
        noun = new JTextField();
        nbutton = new JButton();
        vbutton = new JButton();
        obutton = new JButton();
        npane = new JScrollPane();
        nlist = new JList<>();
        vpane = new JScrollPane();
        vlist = new JList<>();
        opane = new JScrollPane();
        alist = new JList<>();
        adjective = new JTextField();
        verb = new JTextField();
        gsentence = new JButton();
        genques = new JButton();
        ysentence = new JLabel();
        yquestion = new JLabel();
        clear = new JButton();

        // Closing the window ends the whole program, not just this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Random Sentence Generator");
        setBackground(new Color(0, 255, 85));
        // With resizing off, the size that pack computes from the layout below is the window's
        // final size.
        setResizable(false);

        // The column labels (size 15) and the controls (size 13) share this plain face.
        nlabel.setFont(new Font("PT Sans Caption", Font.PLAIN, 15)); // NOI18N
        nlabel.setForeground(new Color(153, 51, 255));
        nlabel.setText("Nouns");

        vlabel.setFont(new Font("PT Sans Caption", Font.PLAIN, 15)); // NOI18N
        vlabel.setForeground(new Color(153, 51, 255));
        vlabel.setText("Infinitive Verbs");

        olabel.setFont(new Font("PT Sans Caption", Font.PLAIN, 15)); // NOI18N
        olabel.setForeground(new Color(153, 51, 255));
        olabel.setText("Adjectives");

        noun.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        // Pressing Enter in the noun field does the same as the Add a Noun button.
        noun.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nounActionPerformed(evt);
            }
        });

        nbutton.setBackground(new Color(153, 153, 255));
        nbutton.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        nbutton.setText("Add a Noun");
        // Unlike vbutton, this button does not fill its content area.
        nbutton.setContentAreaFilled(false);
        nbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nbuttonActionPerformed(evt);
            }
        });

        vbutton.setBackground(new Color(153, 153, 255));
        vbutton.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        vbutton.setText("Add a Verb");
        vbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                vbuttonActionPerformed(evt);
            }
        });

        obutton.setBackground(new Color(153, 153, 255));
        obutton.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        obutton.setText("Add an Adjective");
        obutton.setContentAreaFilled(false);
        obutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                obuttonActionPerformed(evt);
            }
        });

        // The list sits in a scroll pane, so a long list scrolls inside the fixed 237-pixel height
        // set in the vertical layout.
        nlist.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        nlist.setValueIsAdjusting(true);
        npane.setViewportView(nlist);

        vlist.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        vpane.setViewportView(vlist);

        alist.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        opane.setViewportView(alist);

        adjective.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        adjective.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                adjectiveActionPerformed(evt);
            }
        });

        verb.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        verb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                verbActionPerformed(evt);
            }
        });

        gsentence.setBackground(new Color(153, 153, 255));
        gsentence.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        gsentence.setText("Generate Sentence");
        gsentence.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                gsentenceActionPerformed(evt);
            }
        });

        genques.setBackground(new Color(153, 153, 255));
        genques.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        genques.setText("Generate Question");
        genques.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                genquesActionPerformed(evt);
            }
        });

        ysentence.setForeground(new Color(153, 51, 255));
        ysentence.setHorizontalAlignment(SwingConstants.LEFT);
        ysentence.setText("Your sentence goes here:");
        ysentence.setHorizontalTextPosition(SwingConstants.LEFT);

        yquestion.setForeground(new Color(153, 51, 255));
        yquestion.setHorizontalAlignment(SwingConstants.LEFT);
        yquestion.setText("Your question goes here:");
        yquestion.setHorizontalTextPosition(SwingConstants.LEFT);

        clear.setBackground(new Color(153, 153, 255));
        clear.setFont(new Font("PT Sans Caption", Font.PLAIN, 13)); // NOI18N
        clear.setText("Clear");
        clear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });

        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // or layout fails at pack time.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, a 21-pixel left margin comes first, then three columns about 155 to 156
        // pixels wide: nouns with Clear, verbs with Generate Sentence, adjectives with Generate
        // Question. The two result labels span the full width beneath them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(21)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(yquestion, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(noun, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nbutton, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
                            .addComponent(npane, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(clear, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(53)
                                .addComponent(nlabel)))
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(29)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(vbutton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                        .addComponent(gsentence, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(vpane, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(verb, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.RELATED, 29, Short.MAX_VALUE))
                            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(vlabel)
                                .addGap(52)))
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(1)
                                        .addComponent(genques, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(obutton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(adjective, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(opane, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)))
                                .addGap(21))
                            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(olabel)
                                .addGap(62))))
                    .addComponent(ysentence, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        // Vertically, the rows run top to bottom: column labels, text fields, add buttons, the
        // three 237-pixel lists, the action buttons, then the sentence and question labels.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(23)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(nlabel)
                    .addComponent(vlabel)
                    .addComponent(olabel))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(noun, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(adjective, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(verb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(nbutton)
                    .addComponent(vbutton)
                    .addComponent(obutton))
                .addGap(18)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(vpane, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                    .addComponent(opane, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                    .addComponent(npane, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE))
                .addGap(18)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(genques)
                    .addComponent(clear)
                    .addComponent(gsentence))
                .addGap(12)
                .addComponent(ysentence)
                .addGap(18)
                .addComponent(yquestion)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout's preferred sizes. Passing null to
        // setLocationRelativeTo then centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }//GEN-END:initComponents
    
    /**
     * Holds the nouns. It is raw, so its elements come back as Object. It is shared by the noun
     * add handler, both generators and Clear.
     */
    DefaultListModel nList = new DefaultListModel();
    
    private void nbuttonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nbuttonActionPerformed
        // An empty field is still added as an empty entry, and duplicates are kept. Every entry
        // counts toward the random pick.
        nList.addElement(noun.getText());
        // The first call replaces the list's initial empty model with nList. Later calls set the
        // same object again.
        nlist.setModel(nList);
        // Emptying the field leaves it ready for the next word.
        noun.setText("");
    }//GEN-LAST:event_nbuttonActionPerformed
    
    /**
     * Holds the infinitive verbs. They are turned into third-person form only by the sentence
     * generator.
     */
    DefaultListModel vList = new DefaultListModel();
    
    private void vbuttonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vbuttonActionPerformed
        // As with nouns, an empty or repeated verb is added as it stands.
        vList.addElement(verb.getText());
        vlist.setModel(vList);
        verb.setText("");
    }//GEN-LAST:event_vbuttonActionPerformed
    
    /**
     * Holds the adjectives used in both adjective slots of each sentence and question.
     */
    DefaultListModel aList = new DefaultListModel();
    
    private void obuttonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_obuttonActionPerformed
        // As with nouns, an empty or repeated adjective is added as it stands.
        aList.addElement(adjective.getText());
        alist.setModel(aList);
        adjective.setText("");
    }//GEN-LAST:event_obuttonActionPerformed

    /**
     * Enter in the adjective field runs the same add as the Add an Adjective button.
     */
    private void adjectiveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_adjectiveActionPerformed
        obuttonActionPerformed(evt);
    }//GEN-LAST:event_adjectiveActionPerformed

    /**
     * Enter in the verb field runs the same add as the Add a Verb button.
     */
    private void verbActionPerformed(ActionEvent evt) {//GEN-FIRST:event_verbActionPerformed
        vbuttonActionPerformed(evt);
    }//GEN-LAST:event_verbActionPerformed

    /**
     * Builds "Adj noun verb(e)s adj noun." from independent random picks. Example: nouns {cat,
     * dog}, verbs {watch}, adjectives {red, big} can give "Red cat watches big dog." While any
     * list is empty, the label asks for words instead, because nextInt rejects a bound of 0.
     */
    private void gsentenceActionPerformed(ActionEvent evt) {//GEN-FIRST:event_gsentenceActionPerformed
        // These field models are what the lists display once a word has been added, so a non-empty
        // check here means the getSize bounds below are at least 1.
        if (nList.isEmpty() || vList.isEmpty() || aList.isEmpty()) {
            ysentence.setText("Add a noun, a verb and an adjective first.");
            return;
        }
        // Each index comes from its own Random. The two noun picks and the two adjective picks are
        // independent, so they can land on the same word. With one noun, both noun slots are
        // always that noun.
        Random nounRandom = new Random();
        // nlist.getModel() is nList at this point, because adding a noun set it, so the bound is
        // the noun count.
        int nounIndex = nounRandom.nextInt(nlist.getModel().getSize());
        
        Random nounRandom2 = new Random();
        int nounIndex2 = nounRandom2.nextInt(nlist.getModel().getSize());
        
        Random adjRandom = new Random();
        int adjIndex = adjRandom.nextInt(alist.getModel().getSize());
        
        Random adjRandom2 = new Random();
        int adjIndex2 = adjRandom2.nextInt(alist.getModel().getSize());
        
        Random verbRandom = new Random();
        int verbIndex = verbRandom.nextInt(vlist.getModel().getSize());  
        
        // The trailing space makes the string at least one character long. That keeps
        // substring(0,1) valid even for an empty adjective. Example: "red" becomes "red " and then
        // "Red ".
        String adjPadded = aList.getElementAt(adjIndex) + " ";
        String capAdj = adjPadded.substring(0,1).toUpperCase() + 
                        adjPadded.substring(1, adjPadded.length());
        
        // Concatenating with "" turns the raw model's Object element into a String.
        String verbForm = "" + vList.getElementAt(verbIndex);
        // endsWith is safe for verbs of any length, even empty ones. Examples: "fix"→"fixes",
        // "pass"→"passes", "buzz"→"buzzes", "watch"→"watches", "wash"→"washes", "fly"→"flies".
        if (verbForm.endsWith("x")){
            verbForm = verbForm + "es";
        } else if (verbForm.endsWith("s")){
            verbForm = verbForm + "es";
        } else if (verbForm.endsWith("zz")){
            verbForm = verbForm + "es";            
        } else if (verbForm.endsWith("ch")){
            verbForm = verbForm + "es";            
        } else if (verbForm.endsWith("sh")){
            verbForm = verbForm + "es";            
        } else if (verbForm.equals("go") || verbForm.equals("do")){
            verbForm = verbForm + "es";            
        } else if (verbForm.matches(".*[^aeiou]y")){
            verbForm = verbForm.substring(0, verbForm.length()-1) + "ies";
        } else {
            verbForm = verbForm + "s";            
        }
        // The trailing space separates the verb from the second adjective. capAdj already carries
        // its own trailing space.
        verbForm = verbForm + " ";
        
       // Only the first letter of the first adjective is upper-cased. Nouns, verbs and the second
       // adjective appear as typed. Example: nouns {cat}, verbs {run}, adjectives {red} always
       // give "Red cat runs red cat."
       ysentence.setText(capAdj + 
               nList.getElementAt(nounIndex) + " " + 
               verbForm + 
               aList.getElementAt(adjIndex2) + " " +
               nList.getElementAt(nounIndex2) + "."
        );          

    }//GEN-LAST:event_gsentenceActionPerformed

    /**
     * Builds "Does adj noun verb adj noun?" with the same independent picks as the sentence. The
     * verb stays in its infinitive form after "Does", and nothing is capitalised. Example: "Does
     * red cat watch big dog?" Empty lists get the same message as the sentence.
     */
    private void genquesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_genquesActionPerformed
        // This is the same guard as the sentence, but it writes the prompt into the question
        // label. The sentence label is left unchanged.
        if (nList.isEmpty() || vList.isEmpty() || aList.isEmpty()) {
            yquestion.setText("Add a noun, a verb and an adjective first.");
            return;
        }
        // Each pick again uses its own Random, so noun and adjective slots can repeat exactly as
        // in the sentence.
        Random nounRandom = new Random();
        int nounIndex = nounRandom.nextInt(nlist.getModel().getSize());
        
        Random nounRandom2 = new Random();
        int nounIndex2 = nounRandom2.nextInt(nlist.getModel().getSize());
        
        Random adjRandom = new Random();
        int adjIndex = adjRandom.nextInt(alist.getModel().getSize());
        
        Random adjRandom2 = new Random();
        int adjIndex2 = adjRandom2.nextInt(alist.getModel().getSize());
        
        Random verbRandom = new Random();
        int verbIndex = verbRandom.nextInt(vlist.getModel().getSize());        
        
       // The verb is taken straight from the model. None of the ending rules from the sentence
       // generator apply here.
       yquestion.setText("Does " + 
               aList.getElementAt(adjIndex) + " " +
               nList.getElementAt(nounIndex) + " " + 
               vList.getElementAt(verbIndex) + " " +
               aList.getElementAt(adjIndex2) + " " +
               nList.getElementAt(nounIndex2) + "?"
        );        
    }//GEN-LAST:event_genquesActionPerformed

    /**
     * Enter in the noun field runs the same add as the Add a Noun button.
     */
    private void nounActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nounActionPerformed
        nbuttonActionPerformed(evt);
    }//GEN-LAST:event_nounActionPerformed

    private void clearActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearActionPerformed
        // The models are emptied in place, so the JLists showing them update. Each setModel call
        // then binds the same objects, which also covers a Clear before any word was ever added.
        nList.clear();
        nlist.setModel(nList);
        vList.clear();
        vlist.setModel(vList);
        aList.clear();
        alist.setModel(aList);
        
        // Passing null to JTextField.setText empties the field, the same as an empty string.
        noun.setText(null);
        adjective.setText(null);
        verb.setText(null);
        
        // These texts match the ones set in initComponents, so the labels look as they did at
        // start-up.
        ysentence.setText("Your sentence goes here:");
        yquestion.setText("Your question goes here:");
    }//GEN-LAST:event_clearActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // invokeLater runs this on the event dispatch thread, where Swing components are meant
            // to be created and shown.
            public void run() {
                // The constructor builds the whole window, and setVisible shows it only after pack
                // and centring are done.
                new Ransent().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private JTextField adjective;
    /**
     * Declared as JList<String> but given raw DefaultListModel instances by the add and clear
     * handlers, which the unchecked suppression on initComponents does not cover.
     */
    private JList<String> alist;
    /**
     * Clear empties all three word models, the text fields and both result labels.
     */
    private JButton clear;
    private JButton genques;
    private JButton gsentence;
    private JButton nbutton;
    private JLabel nlabel;
    /**
     * Shows nList once a noun has been added. Before that it has its own empty model.
     */
    private JList<String> nlist;
    private JTextField noun;
    private JScrollPane npane;
    private JButton obutton;
    private JLabel olabel;
    private JScrollPane opane;
    private JButton vbutton;
    private JTextField verb;
    private JLabel vlabel;
    /**
     * Shows vList once a verb has been added. Both generators read its size for the verb pick.
     */
    private JList<String> vlist;
    private JScrollPane vpane;
    /**
     * Holds either the generated question or the prompt asking for words.
     */
    private JLabel yquestion;
    /**
     * Holds either the generated sentence or the prompt asking for words.
     */
    private JLabel ysentence;
    // End of variables declaration//GEN-END:variables
}
