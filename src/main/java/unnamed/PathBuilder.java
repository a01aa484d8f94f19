/*
 * Builds a path from straight segments. commands keeps each target point, and arcCommands keeps
 * each segment plus an arc for any turn needed to face the segment's direction. appendTo replays
 * only commands onto an android Path through the matrix. reset must be called before reusing a
 * builder, and the constructor calls it with the origin and a heading of 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;

    public float currentAngle;
    public float sweepAngle;

    public final ArrayList commands;
    public final ArrayList arcCommands = new ArrayList();

    public PathBuilder() {
        this.commands = new ArrayList();
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    /**
     * Clears both command lists and stores the end heading as (start + sweep) % 360. For example,
     * start 300 and sweep 90 give 30; a negative sum keeps its sign under Java's %.
     */
    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;

        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;

        this.sweepAngle = (startAngle + sweepAngle) % 360.0f;

        this.commands.clear();
        this.arcCommands.clear();
    }

    public final void lineTo(float x, float y) {
        PathPointTransform point = new PathPointTransform();
        point.pointX = x;
        point.pointY = y;
        commands.add(point);

        GradientLineDrawable line = new GradientLineDrawable(point, currentX, currentY);
        // The segment's heading is its angle plus 270. The builder turns to that heading first, so
        // the turn arc comes before the segment in arcCommands.
        float startAngle = line.angleDegrees() + 270.0f;
        float sweep = line.angleDegrees() + 270.0f;

        rotateTo(startAngle);

        arcCommands.add(line);

        this.currentAngle = sweep;
        this.currentX = x;
        this.currentY = y;
    }

    public final void rotateTo(float targetAngle) {
        if (this.currentAngle == targetAngle) return;
        // Normalises the turn into 0..360 for headings within one turn of each other. Current 350
        // and target 10 give (10 - 350 + 360) % 360 = 20; current 270 and target 90 give 180.
        float rotation = (targetAngle - this.currentAngle + 360.0f) % 360.0f;
        if (rotation > 180.0f) {
            return;
        }
        ArcShape arc = new ArcShape(currentX, currentY, currentX, currentY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = rotation;
        ArcCommand arcCommand = new ArcCommand(arc);
        this.arcCommands.add(arcCommand);
        this.currentAngle = targetAngle;
    }

    /**
     * Only the point commands are drawn; arcCommands is not replayed here.
     */
    public final void appendTo(Path path, Matrix matrix) {
        ArrayList transforms = this.commands;
        int size = transforms.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) transforms.get(i)).transform(path, matrix);
        }
    }
}
