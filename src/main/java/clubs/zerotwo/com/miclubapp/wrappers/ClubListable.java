/*
 * Lets list rows show any element by name without knowing its concrete type.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

/**
 * An element that a list row shows by its name.
 */
public interface ClubListable {
    String getName();
}
