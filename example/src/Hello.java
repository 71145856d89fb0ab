/**
 * Holds one method, hi, which prints Hello to standard output.
 */
class Hello{
void hi(){
System.out.println("Hello");}}
