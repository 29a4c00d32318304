/*
 * Guide for an orthogonal edge that runs from the start point either horizontally to the port
 * box's center x or vertically to its center y. Source side 0x0001 or 0x0002 picks horizontal and
 * 0x0004 or 0x0008 vertical; for any other source side, a target side of 0 picks horizontal and
 * anything else vertical. computeBounds and drawGuides repeat this choice, so they must stay in
 * step: the bounds add a 22-pixel margin around the segment, enough for the 20-pixel overshoot of
 * the drawn line. createDrawable pairs the guide with a port box.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import app.layout.Mode;

/**
 * Draws an orthogonal guide line from the start point towards the
 * center of a port box.
 */

class OrthogonalEdge extends AbstractGuide implements GuideProvider {

    OrthogonalEdge(byte sideSource, byte sideTarget, Mode mode, Object properties, double startPort) {
        super(sideSource, sideTarget, mode, properties, startPort);
    }

    OrthogonalEdge(final byte sideSource, final byte sideTarget, final Mode mode, final double angle, final double angleA, final Object properties, final double startPort) {
        super(sideSource, sideTarget, mode, angle, angleA, properties, startPort);
    }

    /**
     * Each call returns a new GuideDrawable bound to this guide and the given box.
     */
    public Drawable createDrawable(final Rectangle2D portBox) {
            return new GuideDrawable(this, portBox);
    }
    //========================================
    protected Rectangle computeBounds(Rectangle2D portBox) {
        final double xStart = getStartPoint().x;
        final double yStart = getStartPoint().y;
        double xEnd;
        double yEnd;
        // Same case split as drawGuides; a horizontal run keeps y at the start, a vertical run
        // keeps x.
        switch( getSourceSide() ){
        default:
            if( getTargetSide() == 0 ) {
                xEnd = portBox.getCenterX();
                yEnd = yStart;
            } 
            else {
                xEnd = xStart;
                yEnd = portBox.getCenterY();
            }
            break;
        case 0x0001:
        case 0x0002:
            xEnd = portBox.getCenterX();
            yEnd = yStart; 
            break;
        case 0x0004:
        case 0x0008:
            xEnd = xStart;
            yEnd = portBox.getCenterY();
            break;
        }

        // Example: start (10,50) and box center x 110 give end (110,50); the rectangle spans x
        // 10..110 at zero height, and grow(22,22) makes it x -12..132, y 28..72, which covers the
        // line's 20-pixel overshoot on each side.
        Rectangle rect = new Rectangle((int)xStart, (int)yStart, 0, 0);
        rect.add( xEnd, yEnd );
        rect.grow(22, 22);
        return rect;
    }

    //========================================      
    protected void drawGuides(final Graphics2D g, final Rectangle2D portBox) {
        final double xStart = getStartPoint().x;
        final double yStart = getStartPoint().y;

        double xEnd;
        double yEnd;
        boolean useX;
        switch( getSourceSide() ){
        default:
            if( getTargetSide() == 0 ) {
                useX = true;
                xEnd = portBox.getCenterX();
                yEnd = yStart;
            } 
            else {
                useX = false;
                xEnd = xStart;
                yEnd = portBox.getCenterY();
            }
            break;
        case 0x0001:
        case 0x0002:
            useX = true;
            xEnd = portBox.getCenterX();
            yEnd = yStart; 
            break;
        case 0x0004:
        case 0x0008:
            useX = false;
            xEnd = xStart;
            yEnd = portBox.getCenterY();
            break;
        }

        // horizontal guide when moving along x, vertical guide otherwise
        if(useX) {
            // The line extends 20 past both ends along the run, while the markers sit on the exact
            // start and end points.
            g.draw(new Line2D.Double(Math.min( xStart, xEnd) - 20, yStart, 
                        Math.max( xStart, xEnd) + 20, yEnd) );
            drawMarker(g, xStart, yStart);
            drawMarker(g, xEnd, yEnd);
        } 
        else {
            g.draw(new Line2D.Double(xStart, Math.min(yStart, yEnd) - 20, 
                        xEnd, Math.max(yStart, yEnd) + 20 ) );
            drawMarker(g, xStart, yStart);
            drawMarker(g, xEnd, yEnd);
        }
    }
} // End OrthogonalEdge
