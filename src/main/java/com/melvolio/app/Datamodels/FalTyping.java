/*
 * Reveals a fortune's text sentence by sentence over time, like live typing, and works out how far
 * typing should have got when an instance is reloaded. The constructor strips HTML, splits the
 * text into paragraphs and sentences, and gives each sentence a typing time and sometimes a pause;
 * readDate marks when typing started. getLocaleFalTyping restores a saved instance from
 * preferences and calls getAlreadyWrittenText, which uses the elapsed time to rebuild the text
 * already shown and set currentSentences. getNextText then hands out the remaining sentences one
 * by one, and status becomes 1 once all are shown.
 */
package com.melvolio.app.Datamodels;

import android.text.Html;

import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class FalTyping {
    public String text;
    public String falId;
    public String readDate;
    public String alreadyWrittenText = "";
    public ArrayList<FalTypeSentences> falTypeSentences = new ArrayList<>();
    /**
     * 0 while sentences remain to be shown, 1 once the whole text has been revealed.
     */
    public int status = 0;
    /**
     * Index of the sentence getNextText returns next.
     */
    public int currentSentences;

    public FalTyping(String falId, String text) {
        alreadyWrittenText = "";
        this.falId = falId;
        // Markup is turned into plain text first, so tags do not add to the typing time.
        this.text = Html.fromHtml(text).toString();
        this.text = this.text.trim();

        // Each line is treated as a paragraph; empty lines are skipped below but still advance i.
        String[] ichars = this.text.split("\\n");

        Random rand = new Random();
        for (int i = 0; i < ichars.length; i++) {
            String huhu = ichars[i];

            if (!huhu.isEmpty()) {
                ArrayList<String> cumleler = parseParagraf(huhu);

                for (int j = 0; j < cumleler.size(); j++) {
                    String cumle = cumleler.get(j);
                    FalTypeSentences typeCumle = new FalTypeSentences();
                    typeCumle.text = cumle;
                    // Typing speed is 100 ms per character, so a 40-character sentence takes 4000
                    // ms.
                    typeCumle.time = cumle.length() * 100L;
                    // The very first sentence starts at once, with no pause.
                    if ((i + j) != 0) {
                        int value = rand.nextInt(1000);
                        int valueMod = value % 10;
                        // A random pause is added when the last digit of a 0–999 draw is 3, 5 or
                        // 7, giving 900, 1500 or 2100 ms.
                        if (valueMod == 3 || valueMod == 5 || valueMod == 7) {
                            int waitTime = valueMod * 300;
                            typeCumle.wait = true;
                            typeCumle.waitTime = waitTime;
                        }

                        // first sentence of each paragraph waits longer
                        if (j == 0) {
                            // Always pauses here, replacing any pause set above, for 2500 to 5200
                            // ms; for example, a last digit of 7 gives 2100 + 2500 = 4600 ms.
                            int value2 = rand.nextInt(10000);
                            int valueMod2 = value2 % 10;
                            typeCumle.wait = true;
                            int waitTime = (valueMod2 * 300) + 2500;

                            typeCumle.waitTime = waitTime;
                        }

                    }
                    falTypeSentences.add(typeCumle);
                }
            }

        }

        // Stamps the start time that getAlreadyWrittenText measures elapsed time from.
        if (readDate == null) {
            alreadyWrittenText = "";
            this.readDate = Utils.getCurrentDate();
        }

    }

    /**
     * Looks up a saved instance by fal id. When none is saved, a non-null mustExist returns null;
     * otherwise a fresh instance is built from falContext, with typing starting now.
     */
    public static FalTyping getLocaleFalTyping(String searchOnlyFalId, String mustExist, String falContext) {
        FalTyping falTyping;
        String preFal = DefaultPref.getPreferencesValues(searchOnlyFalId, "");
        if (!preFal.isEmpty())
            falTyping = Utils.getGson().fromJson(preFal, FalTyping.class);
        else
            falTyping = null;

        if (falTyping == null) {
            if (mustExist != null) {
                return falTyping;
            } else {
                falTyping = new FalTyping(searchOnlyFalId, falContext);
            }
        } else {
            // Rebuilds the progress from the elapsed time, which also sets currentSentences and
            // possibly status.
            falTyping.alreadyWrittenText = falTyping.getAlreadyWrittenText();
        }
        return falTyping;
    }

    /**
     * Splits a paragraph into sentences with a BreakIterator set to Turkish rules. Each piece runs
     * from one boundary to the next, so trailing spaces stay with their sentence.
     */
    public static ArrayList<String> parseParagraf(String paragraf) {
        ArrayList<String> hataliListe = new ArrayList<>();

        ArrayList<String> nihahiListe = new ArrayList<>();

        BreakIterator myBjectToGetSentenses = BreakIterator.getSentenceInstance(new Locale("tr", "TR"));

        myBjectToGetSentenses.setText(paragraf);

        int previsouIndex = myBjectToGetSentenses.first(), currentIndex = myBjectToGetSentenses.next();

        while (currentIndex != BreakIterator.DONE) {
            String currentSentense = paragraf.substring(previsouIndex, currentIndex);
            hataliListe.add(currentSentense);
            previsouIndex = currentIndex;
            currentIndex = myBjectToGetSentenses.next();
        }


        for (int i = 0; i < hataliListe.size(); i++) {
            if (i != 0) {
                if (hataliListe.get(i - 1).contains("Mr.") || hataliListe.get(i - 1).contains("Mrs.")) {
                    int lastIndex = i - 1;
                    String lastItem = hataliListe.get(lastIndex);
                    String newItem = lastItem + " " + hataliListe.get(i);
                    nihahiListe.add(lastIndex, newItem);
                } else {
                    nihahiListe.add(hataliListe.get(i));
                }

            } else {
                nihahiListe.add(hataliListe.get(i));
            }
        }
        for (int g = 0; g < nihahiListe.size(); g++) {
            if (nihahiListe.get(g).equalsIgnoreCase("Mr.") || nihahiListe.get(g).equalsIgnoreCase("Mrs.")) {
                nihahiListe.remove(g);
            }
        }


        return hataliListe;
    }


    /**
     * Total playback time in milliseconds: every sentence's typing time plus its pause.
     */
    public long calculateFalTIme() {
        long totalTime = 0;
        for (FalTypeSentences sentences : falTypeSentences) {
            totalTime += (sentences.time + sentences.waitTime);
        }
        return totalTime;
    }

    public String getAlreadyWrittenText() {

        String currentDate = Utils.getCurrentDate();

        // Seconds since readDate, converted to milliseconds.
        long readDifferenceInMillis = (Utils.secondsDifferenceBetweenDates(currentDate, readDate)) * 1000L;

        // Once the whole typing time has passed, the full text is returned and marked finished.
        if (readDifferenceInMillis > calculateFalTIme()) {
            status = 1;
            return text;
        }


        String currentStatus = "";
        long totalTime = 0;
        currentSentences = -1;
        for (int i = 0; i < falTypeSentences.size(); i++) {
            FalTypeSentences sentences = falTypeSentences.get(i);

            totalTime = totalTime + sentences.time + sentences.waitTime;
            // A sentence counts as written only when its end time is before the elapsed time. With
            // times of 2000, 3000 and 4000 ms and 6000 ms elapsed, sentences 0 and 1 are returned
            // and currentSentences ends at 2.
            if (totalTime >= readDifferenceInMillis) {
                break;
            }
            currentSentences = i;
            currentStatus += sentences.text + "\n\n";
        }

        // Moves currentSentences from the last written sentence to the next one to type; with
        // nothing written yet it goes from -1 to 0.
        if (currentSentences + 1 != falTypeSentences.size())
            currentSentences++;

        return currentStatus;
    }

    public String getNextText() {
        // Past the end there is nothing to return, so typing is marked finished.
        if (currentSentences >= falTypeSentences.size()) {
            status = 1;
            return "";
        }

        FalTypeSentences currentTypeSentense = falTypeSentences.get(currentSentences);
        String currentSentense = currentTypeSentense.text;
        currentSentences++;

        // Handing out the last sentence marks typing finished.
        if (currentSentences == falTypeSentences.size())
            status = 1;

        return currentSentense + "\n\n";
    }
}
