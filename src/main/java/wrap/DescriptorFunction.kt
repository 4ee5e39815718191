/*
 * Strings of two or more characters go through TextFormatter.surround with ';' and "L"; shorter
 * ones come back unchanged.
 */
package wrap

import v1.TextFormatter

object DescriptorFunction : (String) -> String {
    override fun invoke(str: String): String {
        return if (str.length <= 1) str else TextFormatter.surround(';', "L", str)
    }
}
