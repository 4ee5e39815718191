/*
 * Two genders, each carrying an int value equal to its declaration position: FEMALE is 0 and MALE
 * is 1.
 */
package gender;

public enum Gender {
    /**
     * Female
     */
    FEMALE(0),

    /**
     * Male
     */
    MALE(1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    /**
     * This Gender's value
     */
    public final int getValue() {
        return value;
    }
}
