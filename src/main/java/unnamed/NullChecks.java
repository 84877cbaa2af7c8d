package unnamed;

/** The same checks as KotlinIntrinsics, under the name that the screens use. */
public class NullChecks extends KotlinIntrinsics {
}
