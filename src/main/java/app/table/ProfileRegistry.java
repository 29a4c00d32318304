/*
 * Keeps named edge profiles, each an EdgeProfile holding at most one component per interface type.
 * register copies the recognized entries of a class-keyed map into a new profile and requires a
 * PathCalculator and a BendHandler; defaultComponents supplies exactly those two so it can seed
 * such a map. lookup and attach find profiles by id, and unregister removes them. getNames returns
 * a read-only view of the ids that follows later register and unregister calls. The constructor
 * builds a default profile but does not add it to the map.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {

  /**
   * Keys are ids, values EdgeProfile instances.
   */
  Map profiles;
  /**
   * Unmodifiable view over profiles' key set, created once in the constructor, so it reflects
   * later changes to that map.
   */
  Set profileNames;

  private final EdgeProfile defaultProfile;


  /**
   * Returns the default set of Decorators for a profile.
   *
   * @return the default set of decorators.
   */
  public Map defaultComponents() {
     // A fresh map on each call, so a caller may add entries without affecting later results.
     Map componentMap = new HashMap();

     componentMap.put(BendHandler.class, new DefaultBendHandler());
     componentMap.put(PathCalculator.class, new DefaultPathCalculator());

     return componentMap;
  }

  //==================================
  /**
   * Add a new profile.
   *
   * @param id the profile identifier.
   * @param componentMap the set of decorators.
   */
  public void register(String id, final Map componentMap) {
     // Entries keyed by any class other than the sixteen read below are ignored, and missing keys
     // leave the field null; a value of the wrong type throws ClassCastException.
     final EdgeProfile profile = new EdgeProfile(id);
     profile.painter = (Painter)componentMap.get(Painter.class);
     profile.hitTest = (HitTest)componentMap.get(HitTest.class);
     profile.boundsCalculator = (BoundsCalculator)componentMap.get(BoundsCalculator.class);
     profile.arrowPainter =(ArrowPainter)componentMap.get(ArrowPainter.class);
     profile.bendPainter = (BendPainter)componentMap.get(BendPainter.class);
     profile.pathCalculator = (PathCalculator)componentMap.get(PathCalculator.class);
     profile.selectionPainter = (SelectionPainter)componentMap.get(SelectionPainter.class);
     profile.portPainter = (PortPainter)componentMap.get(PortPainter.class);
     profile.labelHandler = (LabelHandler)componentMap.get(LabelHandler.class);
     profile.intersectionTest = (IntersectionTest)componentMap.get(IntersectionTest.class);
     profile.bendHandler = (BendHandler)componentMap.get(BendHandler.class);
     profile.copyHandler = (CopyHandler)componentMap.get(CopyHandler.class);
     profile.userDataHandler = (UserDataHandler)componentMap.get(UserDataHandler.class);
     profile.profileListener = (ProfileListener)componentMap.get(ProfileListener.class);
     profile.mouseHandler = (MouseHandler)componentMap.get( MouseHandler.class);
     profile.stateHandler = (StateHandler)componentMap.get( StateHandler.class);

     // These checks run after copying, so a map lacking either key throws and nothing is stored;
     // any profile already under this id stays.
     if( profile.pathCalculator == null ) {
        throw new IllegalArgumentException( "Need PathCalculator instance!" );
     }
     if( profile.bendHandler == null ) {
        throw new IllegalArgumentException( "Need BendHandler instance!" );
     }

     // A repeated id replaces the earlier profile; edges attached to the earlier one are not
     // updated here.
     profiles.put( id, profile );
  }

  /**
   * Returns the specified Decorator instance from a named profile.
   *
   * @param id the profile identifier.
   * @param interfaceType the type of decorator desired.
   * @return the decorator instance, or <code>null</code>
   */
  public Object lookup(String id, Class interfaceType) {
     // An unknown id gives null, as does any type outside the sixteen listed; matching is by exact
     // class identity, so passing an implementation class or subinterface finds nothing.
     EdgeProfile profile = (EdgeProfile)profiles.get( id );
     if( profile == null ) {
         return null;
     }
     if( interfaceType == Painter.class ) {
         return profile.painter;
     } 
     else if( interfaceType == HitTest.class ) {
         return profile.hitTest;
     } 
     else if( interfaceType == BoundsCalculator.class ) {
         return profile.boundsCalculator;
     } 
     else if( interfaceType == ArrowPainter.class ) {
         return profile.arrowPainter;
     } 
     else if( interfaceType == BendPainter.class ) {
         return profile.bendPainter;
     } 
     else if( interfaceType == PathCalculator.class ) {
         return profile.pathCalculator;
     } 
     else if( interfaceType == SelectionPainter.class ) {
         return profile.selectionPainter;
     } 
     else if( interfaceType == PortPainter.class ) {
         return profile.portPainter;
     } 
     else if( interfaceType == LabelHandler.class ) {
         return profile.labelHandler;
     } 
     else if( interfaceType == IntersectionTest.class ) {
         return profile.intersectionTest;
     } 
     else if( interfaceType == BendHandler.class ) {
         return profile.bendHandler;
     } 
     else if( interfaceType == CopyHandler.class ) {
         return profile.copyHandler;
     } 
     else if( interfaceType == UserDataHandler.class ) {
         return profile.userDataHandler;
     } 
     else if( interfaceType == ProfileListener.class ) {
         return profile.profileListener;
     } 
     else if( interfaceType == MouseHandler.class ) {
         return profile.mouseHandler;
     } 
     else if( interfaceType == StateHandler.class ) {
         return profile.stateHandler;
     } 
     else {
       return null;
     }
  }

  //==================================
  ProfileRegistry() {
      // The default carries only the two components that register requires.
      defaultProfile = new EdgeProfile( "DEFAULT" );
      defaultProfile.bendHandler = new DefaultBendHandler(); // bend handler
      defaultProfile.pathCalculator = new DefaultPathCalculator(); // path calculator
      profiles = new HashMap();
      profileNames = Collections.unmodifiableSet( profiles.keySet() );
  }

  EdgeProfile getDefaultProfile() {
      return defaultProfile;
  }

  /**
   * Applies a registered profile to an edge.
   *
   * @param component the edge to apply the profile to.
   * @param id the profile identifier.
   * @see #register(String, Map)
   */
  public void attach(final ProfiledEdge component, final String id) {
     // An unknown id throws IllegalArgumentException with no message.
     final EdgeProfile profile = (EdgeProfile)profiles.get(id);
     if( profile == null) {
        throw new IllegalArgumentException();
     }

     // Attaching the profile an edge already holds does nothing: no listener call and no
     // invalidate.
     if( ProfiledEdge.getProfile(component) != profile ) {
        ProfiledEdge.setProfile(component, profile);
        // The listener is read back from the edge after the profile is set, and is notified before
        // the edge is invalidated.
        if( ProfiledEdge.getProfile(component).profileListener != null ) {
           ProfiledEdge.getProfile(component).profileListener.profileApplied(component);
        }
        component.invalidate();
     }
  }

  /**
   * Return the set of profile names.
   *
   * @return the set of profile identifiers.
   */
  public Set getNames() {
    return profileNames; 
  }

  //==================================
  /**
   * Remove a profile.
   *
   * @param id the profile identifier.
   */
  public void unregister(final String id) {
     // Removing an unknown id does nothing; edges already using the profile are not touched here.
     profiles.remove(id);
  }

}
