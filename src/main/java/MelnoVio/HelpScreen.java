/*
 * Wraps a fixed help text into rows and draws them between the two ad lines, with a back button.
 * On each draw the text moves up 5 px while it still runs past the bottom line. The OK key and
 * taps on the top or bottom strip request the link in MC.adURL1. The -7 key and the back corner
 * set MC.Currentscreen to MC.MScreen. getTextRows does the wrapping: it breaks rows at spaces by
 * pixel width and also at " !" markers.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int Helpj;
    int Helpy;
    /**
     * Scroll offset in pixels; it persists between draws and is reset to 0 once the text has fully
     * risen past the top line.
     */
    int ReduceHeightBy = 0;
    /**
     * Each " !" in this text forces a new row, and getTextRows drops the marker.
     */
    String HelpText = "How to use application : !1. Launch application by clicking the app ico n. ! 2. Select Start Game to begi n. ! 3. Press Left or right to move the playe r ! 4. Save yourself from the Tigers and barrels !";
    String[] Helparray;
    Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public HelpScreen(MenuCanvas MC) {
        this.MC = MC;
    }

    /**
     * The rows are rebuilt on every call. The clip limits drawing to the band between the ad
     * lines: at 320 px tall with a displacement of 15, that is y=40 with height 240.
     */
    void draw(Graphics g) {
        Helparray = getTextRows(HelpText, HelpFont, screenW);
        Helpy = 55;
        Helpj = 0;
        g.setFont(HelpFont);
        g.setColor(255, 255, 255);
        g.setClip(0, (55-MC.AdsHeightDisplacement), screenW, screenH-2*(55-MC.AdsHeightDisplacement));
        while (Helpj < Helparray.length) {
            g.drawString(Helparray[Helpj], 2, (Helpy - ReduceHeightBy), 0);
            Helpy += HelpFont.getHeight();
            Helpj++;
        }
        // When the text ends below the bottom ad line, it moves up 5 px on each draw, and starts
        // again from the top once it has all gone above the top ad line.
        if (Helpy > (screenH - 50 + MC.AdsHeightDisplacement)) {
            ReduceHeightBy += 5;
            if (Helpy - ReduceHeightBy < 55-MC.AdsHeightDisplacement) {
                ReduceHeightBy = 0;
            }

        }
        g.setClip(0, 0, screenW, screenH);
        drawAds(g);
        drawBack(g);
    }

    /**
     * Draws only separator lines, never the ad images: a yellow top line when adImg is set and a
     * black bottom line when adImg1 is set.
     */
    private void drawAds(Graphics g) {
        try {           
            if (MC.adImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - MC.AdsHeightDisplacement, screenW, 2);
            }
            if (MC.adImg1 != null) {
                g.setColor(0, 0, 0);
                g.fillRect(0, (screenH - 50+ MC.AdsHeightDisplacement) - 2, screenW,2);
            }

        } catch (Exception e) {
        }
    }
    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    /**
     * Only -5 (opens the ad link) and -7 (returns to MScreen) do anything; the other mapped
     * handlers are empty.
     */
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            default:
                break;
            case -2:
                HandleDown();
                break;
            case -1:
                HandleUp();
                break;
            case -7:
                HandleRight();
                break;
            case -6:
                HandleLeft();
                break;
            case -5:
                HandleOKKey();
                break;
        }
    }

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    private void HandleOKKey() {
        try {
            MC.AppMidlet.platformRequest(MC.adURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }

    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    /**
     * Only logs which strip was touched; the action itself happens on release.
     */
    void calculateSelectionitem(int x, int y) {

        if (y < 50) {
            System.out.println("Top ADS");
        } else if (y >= screenH - 50) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // The bottom strip counts as an ad tap everywhere except the back-button corner. The top
        // strip uses a fixed 50 px, with no displacement applied.
        if ((x > 0 && x < screenW && y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight())|| (x > 0 && x < screenW-LoadingCanvas.back.getWidth() && y > screenH - 50 && y < screenH)) {
            keyPressed(-5);
        }else if (x > 0 && x < screenW && y > 0 && y < 50) {
            keyPressed(-5);
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Walks the space-separated tokens and sums their pixel widths plus one space each. A row
     * closes when adding a token would overflow a non-empty row, or when the character after the
     * space is "!". In that case the token stays in the row being closed, and the scan skips the
     * marker. For example, "ab !cd" gives rows "ab" and "cd". A single token wider than the width
     * still gets a row, and empty text gives an empty array.
     */
    public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String charAfterSpace = "";
        String breakMarker = "!";
        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0;
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;
        while (currIndex != -1) {
            currentToken = text.substring(prevIndex, currIndex);
            charAfterSpace = "";
            // The marker is only looked for when the space lies more than three characters before
            // the end of the text.
            if (currIndex < text.length() - 3) {
                charAfterSpace = text.substring(currIndex + 1, currIndex + 2);
            }
            charAfterSpace.trim();
            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }

            if ((currentRowText.length() > 0 && rowWidth > width) || breakMarker.equalsIgnoreCase(charAfterSpace)) {
                if (breakMarker.equalsIgnoreCase(charAfterSpace)) {
                    currentRowText.append(currentToken);
                }
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                if (!breakMarker.equalsIgnoreCase(charAfterSpace)) {
                    currentRowText.append(currentToken);
                }
                rowWidth = tokenWidth;
            } else {
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }
            // The last token ends at text.length(), so the loop stops here rather than through
            // currIndex becoming -1.
            if (currIndex == text.length()) {
                break;
            }
            if (breakMarker.equalsIgnoreCase(charAfterSpace)) {
                prevIndex = currIndex + 2;
            } else {
                prevIndex = currIndex + 1;
            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }

        // Add the last row of text
        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
        }

        // Convert Vector to Array
        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);

        return rowsArray;
    }
}
